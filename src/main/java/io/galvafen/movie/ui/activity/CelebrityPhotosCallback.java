/*
 * Handles the celebrity photo request for PhotosActivity. Success passes the result to showPhotos
 * labelled "影人剧照", and failure shows the error in a snackbar on the root view.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.library.common.LoadingHelper;
import io.galvafen.library.common.UIHelper;
import io.galvafen.movie.http.BaseCallback;
import io.galvafen.movie.dto.PhotoDTO;

class CelebrityPhotosCallback extends BaseCallback<PhotoDTO> {

    final PhotosActivity activity;

    CelebrityPhotosCallback(PhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // The loading indicator is hidden here, outside both the success and the failure method.
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void onSuccess(PhotoDTO response) {
        PhotosActivity.showPhotos(activity, response, "影人剧照");
    }

    @Override
    public void onFailure(String error) {
        UIHelper.snackBar(activity.binding.getRoot(), error);
    }

}
