/*
 * Adapter load-more hook: each call asks the ShortCommentsFragment for another page through
 * loadComments.
 */
package io.galvafen.movie.ui.feed;

import io.galvafen.library.ui.adapter.v7.LoadMoreListener;

class ShortCommentsLoadMoreListener implements LoadMoreListener {
    final ShortCommentsFragment fragment;

    ShortCommentsLoadMoreListener(ShortCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadComments();
    }
}
