package io.galvafen.library.ui.adapter.v7;

public interface LoadMoreListener {
    /**
     * Called when the load-more footer is bound while more may come and no load is running.
     */
    void onLoadMore();
}
