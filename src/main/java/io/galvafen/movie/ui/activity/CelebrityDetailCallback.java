/*
 * Receives the celebrity detail response for CelebrityDetailActivity, passing a successful result
 * to display and showing a failure message as a snackbar on the activity's root view.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.library.common.LoadingHelper;
import io.galvafen.library.common.UIHelper;
import io.galvafen.movie.dto.CelebrityDTO;
import io.galvafen.movie.http.BaseCallback;

class CelebrityDetailCallback extends BaseCallback<CelebrityDTO> {

    final CelebrityDetailActivity activity;

    CelebrityDetailCallback(CelebrityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Sets bit 2, and the photo-count callback sets bit 1, so the loader is hidden only once
        // both requests have finished, in either order (2 | 1 = 3).
        activity.loadState |= 2;
        //更新UI
        if (activity.loadState == 3) {
            LoadingHelper.hideMaterLoading();
        }
    }

    @Override
    public void onSuccess(CelebrityDTO result) {
        activity.display(result);
    }

    @Override
    public void onFailure(String error) {
        UIHelper.snackBar(activity.binding.getRoot(), error);
    }
}
