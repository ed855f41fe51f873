/*
 * Keeps the fragment's scrolling flag in step with the list: dragging and settling set it, idle
 * clears it, and onSubjectClick ignores taps while it is set.
 */
package io.galvafen.movie.ui.feed;

import android.support.v7.widget.RecyclerView;

class MovieListScrollListener extends RecyclerView.OnScrollListener {
    final MovieListFragment fragment;

    MovieListScrollListener(MovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.scrolling = true;
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.scrolling = false;
        } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            fragment.scrolling = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
