/*
 * Finishes the sort-tab activity, reaching it through the confirm callback that scheduled this
 * runnable after saving.
 */
package io.galvafen.movie.ui.activity;

class SortTabFinishRunnable implements Runnable {

    final SortTabConfirmCallback callback;

    SortTabFinishRunnable(SortTabConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.finish();
    }

}
