/*
 * Wraps an anchor view and a message in a Runnable that shows a short Snackbar; UIHelper.snackBar
 * passes it to Tasks.runOnUiThread.
 */
package io.galvafen.library.common;

import android.support.design.widget.Snackbar;
import android.view.View;

class SnackBarRunnable implements Runnable {
    final View anchor;
    final String msg;

    SnackBarRunnable(View anchor, String msg) {
        this.anchor = anchor;
        this.msg = msg;
    }

    @Override
    public void run() {
        Snackbar.make(anchor, msg, Snackbar.LENGTH_SHORT).show();
    }
}
