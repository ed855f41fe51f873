/*
 * Hides the About screen's progress bar when run; GONE also frees its layout space, unlike
 * INVISIBLE.
 */
package io.galvafen.movie.ui.activity;

import android.view.View;

/**
 * 隐藏加载进度
 */
class AboutHideRunnable implements Runnable {

    final AboutActivity activity;

    AboutHideRunnable(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.progressBar.setVisibility(View.GONE);
    }

}
