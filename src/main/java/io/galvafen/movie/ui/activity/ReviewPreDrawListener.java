/*
 * Runs before the review layout's first draw: it shows a loading indicator, resumes the postponed
 * enter transition and schedules ReviewCommentRunnable.
 */
package io.galvafen.movie.ui.activity;

import android.support.v4.app.ActivityCompat;
import android.view.ViewTreeObserver;

import io.galvafen.library.util.Tasks;
import io.galvafen.movie.ui.ColorBinder;

/**
 * 绘制前开始进入动画，并延迟加载影评内容
 */
class ReviewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final ReviewDetailActivity activity;

    ReviewPreDrawListener(ReviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first keeps later frames from repeating the work; returning true
        // lets this frame draw.
        activity.binding.contentView.getViewTreeObserver().removeOnPreDrawListener(this);
        ColorBinder.showLoading(activity, "加载中");
        ActivityCompat.startPostponedEnterTransition(activity);
        // 延迟500毫秒后加载影评内容
        Tasks.handler().postDelayed(new ReviewCommentRunnable(this), 500);
        return true;
    }

}
