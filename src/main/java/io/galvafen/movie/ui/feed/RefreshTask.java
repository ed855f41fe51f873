/*
 * Runnable that asks the adapter to rebind the position at index size(), one past the last counted
 * item.
 */
package io.galvafen.movie.ui.feed;

class RefreshTask implements Runnable {
    final MovieListFragment fragment;

    RefreshTask(MovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.notifyItemChanged(fragment.adapter.size());
    }
}
