/*
 * Handles the movie photo request for PhotosActivity. Success shows photos labelled "电影剧照",
 * failure puts the error in a snackbar, and the loading indicator is hidden in onFinish, outside
 * both result methods.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.library.common.LoadingHelper;
import io.galvafen.library.common.UIHelper;
import io.galvafen.movie.http.BaseCallback;
import io.galvafen.movie.dto.PhotoDTO;

/**
 * 电影剧照回调
 */
class MoviePhotosCallback extends BaseCallback<PhotoDTO> {

    final PhotosActivity activity;

    MoviePhotosCallback(PhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void onSuccess(PhotoDTO response) {
        PhotosActivity.showPhotos(activity, response, "电影剧照");
    }

    @Override
    public void onFailure(String error) {
        UIHelper.snackBar(activity.binding.getRoot(), error);
    }

}
