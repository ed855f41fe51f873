/*
 * Handles one reviews request for a ReviewsFragment: success passes the DTO to showReviews,
 * failure adds a hint row and shows a snackbar with the message, and onFinish stops the spinner
 * and passes noMoreData to onFinishLoadMore.
 */
package io.galvafen.movie.ui.feed;

import io.galvafen.library.common.UIHelper;
import io.galvafen.movie.dto.CommentsDTO;
import io.galvafen.movie.http.BaseCallback;

class ReviewsCallback extends BaseCallback<CommentsDTO> {

    final ReviewsFragment fragment;

    ReviewsCallback(ReviewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.binding.srlRefresh.setRefreshing(false);
        fragment.adapter.onFinishLoadMore(fragment.noMoreData);
    }

    @Override
    public void onSuccess(CommentsDTO dto) {
        fragment.showReviews(dto);
    }

    @Override
    public void onFailure(String msg) {
        fragment.showEmptyMessage("\u83B7\u53D6\u7F51\u7EDC\u6570\u636E\u5931\u8D25");
        UIHelper.snackBar(fragment.binding.getRoot(), msg);
    }
}
