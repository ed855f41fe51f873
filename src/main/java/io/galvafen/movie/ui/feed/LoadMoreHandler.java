/*
 * Decides, on each load-more request from MovieListFragment's adapter, whether to fetch another
 * page or to stop loading.
 */
package io.galvafen.movie.ui.feed;

import io.galvafen.library.common.UIHelper;
import io.galvafen.library.ui.adapter.v7.LoadMoreListener;

class LoadMoreHandler implements LoadMoreListener {
    final MovieListFragment fragment;

    LoadMoreHandler(MovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // A fetch happens only while the adapter holds fewer items than pageSize. Otherwise
        // hasMore is set, a snackbar is shown and load-more is ended with that value.
        if (fragment.adapter.size() < fragment.pageSize) {
            fragment.loadByType();
        } else {
            fragment.hasMore = true;
            UIHelper.snackBar(fragment.binding.getRoot(), "已是最后一项");
            fragment.adapter.onFinishLoadMore(fragment.hasMore);
        }
    }
}
