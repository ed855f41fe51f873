/*
 * Runnable that calls onLoadMore; ListAdapter posts it so loading starts after the current layout.
 */
package io.galvafen.library.ui.adapter.v7;

class LoadMoreRunnable implements Runnable {
    final LoadMoreListener listener;

    LoadMoreRunnable(LoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onLoadMore();
    }
}
