/*
 * First delayed step of a theme switch, posted by toggleTheme; it only calls revealContent.
 */
package io.galvafen.movie.ui.activity.base;

class RevealStartRunnable implements Runnable {

    final RevealActivity activity;

    RevealStartRunnable(RevealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs 300 ms after toggleTheme posts it.
        activity.revealContent();
    }
}
