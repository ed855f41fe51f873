/*
 * Handles the outcome of a comments request for MovieListFragment. Success passes the DTO to
 * showSubjects, and failure sets hasMore, shows an empty message and a network snackbar. onFinish
 * stops the pull-to-refresh spinner and ends the adapter's load-more state with hasMore.
 */
package io.galvafen.movie.ui.feed;

import io.galvafen.library.common.UIHelper;
import io.galvafen.movie.http.BaseCallback;
import io.galvafen.movie.dto.BaseDTO;
import io.galvafen.movie.dto.CommentsDTO;

class CommentsCallback extends BaseCallback {
    final MovieListFragment fragment;

    CommentsCallback(MovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.binding.srlRefresh.setRefreshing(false);
        fragment.adapter.onFinishLoadMore(fragment.hasMore);
    }

    public void handleComments(BaseDTO dto) {
        // The cast requires a CommentsDTO, and any other BaseDTO throws ClassCastException.
        fragment.showSubjects((CommentsDTO) dto);
    }

    @Override
    public void onSuccess(Object data) {
        handleComments((BaseDTO) data);
    }

    @Override
    public void onFailure(String err) {
        fragment.hasMore = true;
        fragment.showEmptyMessage("获取网络数据失败");
        UIHelper.snackBar(fragment.binding.getRoot(), "无法连接到网络，请检查网络设置");
    }
}
