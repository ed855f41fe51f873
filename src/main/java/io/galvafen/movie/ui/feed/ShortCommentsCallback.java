package io.galvafen.movie.ui.feed;

import io.galvafen.library.common.UIHelper;
import io.galvafen.library.util.Collections;
import io.galvafen.movie.dto.CommentsDTO;
import io.galvafen.movie.http.BaseCallback;
import io.galvafen.movie.ui.tag.CommentItem;

/**
 * Applies one page of short comments to the fragment. onFinish stops the refresh spinner and
 * reports noMoreData to the adapter.
 */
class ShortCommentsCallback extends BaseCallback<CommentsDTO> {
    final ShortCommentsFragment fragment;

    ShortCommentsCallback(ShortCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.binding.srlRefresh.setRefreshing(false);
        fragment.adapter.onFinishLoadMore(fragment.noMoreData);
    }

    @Override
    public void onSuccess(CommentsDTO dto) {
        // An empty page sets noMoreData, and only a later non-empty page clears it.
        if (Collections.isEmpty(dto.getComments())) {
            fragment.showEmptyMessage("\u6682\u65F6\u6CA1\u6709\u77ED\u8BC4\u6570\u636E");
            fragment.noMoreData = true;
            return;
        }
        // Offset 0 means a refresh, so the old rows, including any hint row, are dropped before
        // adding.
        if (fragment.offset == 0) {
            fragment.adapter.clearDatas();
        }
        int size = fragment.adapter.size();
        fragment.adapter.addAll(CommentItem.createItems(dto.getComments()));
        if (size == 0) {
            // The whole list was replaced, and it may have held more rows than the new page.
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.adapter.notifyAppended(size);
        }
        // Example: with offset 40 after this step and a total of 41, 40 < 41 holds, so one more
        // page is asked for. With a total of 40 noMoreData becomes true.
        fragment.offset = fragment.offset + fragment.pageSize;
        fragment.noMoreData = fragment.offset < dto.getTotal() ? false : true;
    }

    @Override
    public void onFailure(String msg) {
        fragment.showEmptyMessage("\u83B7\u53D6\u7F51\u7EDC\u6570\u636E\u5931\u8D25");
        UIHelper.snackBar(fragment.binding.getRoot(), msg);
    }
}
