/*
 * Sets the detail screen's photo label from the reported total, capping the text at 50. The label
 * is clickable only when there is at least one photo.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.library.common.UIHelper;
import io.galvafen.movie.http.BaseCallback;
import io.galvafen.movie.dto.PhotoDTO;

/**
 * 电影剧照数量回调
 */
class PhotoCountCallback extends BaseCallback<PhotoDTO> {

    final MovieDetailActivity activity;

    PhotoCountCallback(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(PhotoDTO response) {
        int count = response.getTotal();
        // For example, total 7 reads "7张剧照" and is clickable, 0 reads "0张剧照" with its listener
        // cleared, and 120 reads "50张剧照" and is clickable.
        if (count < 50) {
            activity.binding.tvPhotos.setText(count + "张剧照");
            if (count == 0) {
                activity.binding.tvPhotos.setOnClickListener(null);
            } else {
                activity.binding.tvPhotos.setOnClickListener(activity);
            }
        } else {
            activity.binding.tvPhotos.setText("50张剧照");
            activity.binding.tvPhotos.setOnClickListener(activity);
        }
    }

    @Override
    public void onFailure(String error) {
        UIHelper.snackBar(activity.binding.getRoot(), error);
    }

}
