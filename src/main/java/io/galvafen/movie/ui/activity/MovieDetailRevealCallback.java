/*
 * When the entry reveal ends, marks animationDone and posts MovieDetailInitRunnable. View,
 * listener and data setup therefore run in a later handler message rather than inside the animator
 * callback.
 */
package io.galvafen.movie.ui.activity;

import io.codetail.animation.SupportAnimator;
import io.galvafen.library.util.Tasks;

/**
 * 电影详情入场动画结束回调
 */
class MovieDetailRevealCallback extends SupportAnimator.SimpleAnimatorListener {

    final MovieDetailActivity activity;

    MovieDetailRevealCallback(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        activity.animationDone = true;
        Tasks.handler().post(new MovieDetailInitRunnable(this));
    }

}
