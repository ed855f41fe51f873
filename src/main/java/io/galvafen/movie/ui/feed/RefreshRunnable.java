/*
 * Posted from initData to start the first load: it shows the refresh spinner, then calls
 * onRefresh.
 */
package io.galvafen.movie.ui.feed;

class RefreshRunnable implements Runnable {
    final MovieListFragment fragment;

    RefreshRunnable(MovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.srlRefresh.setRefreshing(true);
        fragment.onRefresh();
    }
}
