/*
 * Second delayed step of revealContent: it toggles night mode through ThemeManager, passing the
 * activity, once the screenshot overlay is showing.
 */
package io.galvafen.movie.ui.activity.base;

import io.galvafen.movie.ui.ThemeManager;

class RevealPostRunnable implements Runnable {

    final RevealActivity activity;

    RevealPostRunnable(RevealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ThemeManager.getInstance().toggleNightMode(activity);
    }
}
