/*
 * Adapter load-more hook: each call asks the ReviewsFragment for another page through loadReviews.
 */
package io.galvafen.movie.ui.feed;

import io.galvafen.library.ui.adapter.v7.LoadMoreListener;

class ReviewsLoadMoreListener implements LoadMoreListener {
    final ReviewsFragment fragment;

    ReviewsLoadMoreListener(ReviewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadReviews();
    }
}
