/*
 * Follows the detail pager's page. Page 1 hides the floating button and calls onCommentsPage, page
 * 0 shows it and calls onReviewsPage, and any other position changes nothing.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.library.core.event.extend.OnPageChangeAdapter;

/**
 * 电影详情页面滑动监听
 */
class MovieDetailPageListener extends OnPageChangeAdapter {

    final MovieDetailActivity activity;

    MovieDetailPageListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (position == 1) {
            activity.binding.fab.hide();
            activity.onCommentsPage();
        } else if (position == 0) {
            activity.binding.fab.show();
            activity.onReviewsPage();
        }
    }

}
