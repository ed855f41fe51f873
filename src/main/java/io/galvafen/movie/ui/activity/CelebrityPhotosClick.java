/*
 * Opens the photo screen for the shown celebrity, or shows a toast when there is nothing to open.
 * After starting PhotosActivity it calls onPhotosOpened on the detail activity.
 */
package io.galvafen.movie.ui.activity;

import android.view.View;

import io.galvafen.library.common.ToastHelper;
import io.galvafen.library.util.Strings;

/**
 * 点击剧照入口
 */
class CelebrityPhotosClick implements View.OnClickListener {

    final CelebrityDetailActivity activity;

    CelebrityPhotosClick(CelebrityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Blocks the open when the label reads exactly "共0张" or the celebrity id is empty; for
        // example, label "共12张" with a non-empty id passes.
        if (activity.binding.photosLabel.getText().toString().equals("共0张") ||
                !Strings.isNotEmpty(activity.celebrity.getId())) {
            ToastHelper.showMessage(activity, "暂无该影人剧照");
            return;
        }
        activity.startActivity(PhotosActivity.newIntent(activity,
                activity.celebrity.getId()));
        activity.onPhotosOpened();
    }

}
