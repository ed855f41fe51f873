package io.galvafen.movie.ui.activity;

import com.universalvideoview.UniversalMediaController;

class FullScreenControllerListener implements UniversalMediaController.OnFullscreenListener {

    final FullScreenActivity activity;

    FullScreenControllerListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFullscreenClick() {
        // onFullscreenClick passes false and onBackClick passes true to onControllerToggle; keep
        // this mapping intact.
        activity.onControllerToggle(false);
    }

    @Override
    public void onBackClick() {
        activity.onControllerToggle(true);
    }
}
