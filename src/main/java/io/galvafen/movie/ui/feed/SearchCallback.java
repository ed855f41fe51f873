/*
 * Routes a search response to SearchFragment. Results go to showResults and failures show the
 * error text in a snackbar. onFinish ends load-more with noMoreData and hides the loading dialog.
 */
package io.galvafen.movie.ui.feed;

import io.galvafen.library.common.LoadingHelper;
import io.galvafen.library.common.UIHelper;
import io.galvafen.movie.http.BaseCallback;
import io.galvafen.movie.dto.CommentsDTO;

class SearchCallback extends BaseCallback<CommentsDTO> {
    final SearchFragment fragment;

    SearchCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.adapter.onFinishLoadMore(fragment.noMoreData);
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void onSuccess(CommentsDTO data) {
        fragment.showResults(data);
    }

    @Override
    public void onFailure(String err) {
        UIHelper.snackBar(fragment.binding.getRoot(), err);
    }
}
