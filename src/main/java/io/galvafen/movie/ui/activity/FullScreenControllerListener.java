package io.galvafen.movie.ui.activity;

import com.universalvideoview.UniversalMediaController;

class FullScreenControllerListener implements UniversalMediaController.b {

    final FullScreenActivity activity;

    FullScreenControllerListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // a passes false and b passes true to onControllerToggle; keep this mapping intact.
        activity.onControllerToggle(false);
    }

    @Override
    public void b() {
        activity.onControllerToggle(true);
    }
}
