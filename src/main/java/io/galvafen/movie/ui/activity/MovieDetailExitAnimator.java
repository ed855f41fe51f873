/*
 * Animator listener for the detail screen's exit. prepareExit runs at animation start; at the end
 * the root is hidden, finishExit is called and the pending transition is set to do_not_move both
 * ways.
 */
package io.galvafen.movie.ui.activity;

import android.view.View;

import com.pumpkin.videoplayerwea.R;

import io.codetail.animation.SupportAnimator;

/**
 * 电影详情页退出动画
 */
class MovieDetailExitAnimator extends SupportAnimator.SimpleAnimatorListener {

    final MovieDetailActivity activity;

    MovieDetailExitAnimator(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart() {
        // Exit preparation runs when the animation starts.
        super.onAnimationStart();
        activity.prepareExit();
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        activity.binding.getRoot().setVisibility(View.GONE);
        activity.finishExit();
        activity.overridePendingTransition(R.anim.do_not_move,
                R.anim.do_not_move);
    }

}
