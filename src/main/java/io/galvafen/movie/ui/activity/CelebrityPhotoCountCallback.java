/*
 * Receives the celebrity photo response for CelebrityDetailActivity, passing a successful PhotoDTO
 * to display and showing a failure message as a snackbar on the root view.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.library.common.LoadingHelper;
import io.galvafen.library.common.UIHelper;
import io.galvafen.movie.dto.PhotoDTO;
import io.galvafen.movie.http.BaseCallback;

class CelebrityPhotoCountCallback extends BaseCallback<PhotoDTO> {

    final CelebrityDetailActivity activity;

    CelebrityPhotoCountCallback(CelebrityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Bit 1 pairs with bit 2, which the detail callback sets; the shared loader is hidden only
        // when both bits together make 3.
        activity.loadState |= 1;
        if (activity.loadState == 3) {
            LoadingHelper.hideMaterLoading();
        }
    }

    @Override
    public void onSuccess(PhotoDTO result) {
        activity.display(result);
    }

    @Override
    public void onFailure(String error) {
        UIHelper.snackBar(activity.binding.getRoot(), error);
    }
}
