/*
 * Scrolls the review scroll view to its top and expands the app bar through its layout behavior.
 */
package io.galvafen.movie.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import io.galvafen.library.core.event.extend.OnSingleClickListener;

/**
 * 回到顶部
 */
class ReviewScrollToTopClick extends OnSingleClickListener {

    final ReviewDetailActivity activity;

    ReviewScrollToTopClick(ReviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        activity.binding.scrollView.fullScroll(View.FOCUS_UP);
        // 展开AppBarLayout
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior)((CoordinatorLayout.LayoutParams)
                activity.binding.appBar.getLayoutParams()).getBehavior();
        if (behavior != null) {
            // Flings with an upward velocity equal to the bar's height (-600 for a 600px bar) and
            // consumed true, which expands the bar. Without a behavior, only the scroll runs.
            behavior.onNestedFling(activity.binding.coordinatorLayout, activity.binding.appBar, null,
                    0, -activity.binding.appBar.getHeight(), true);
        }
    }

}
