/*
 * Holds a context and a message and shows a short Toast when run; ToastHelper.showMessage passes
 * it to Tasks.runOnUiThread.
 */
package io.galvafen.library.common;

import android.content.Context;
import android.widget.Toast;

class ToastRunnable implements Runnable {
    final Context context;
    final String msg;

    ToastRunnable(Context context, String msg) {
        this.context = context;
        this.msg = msg;
    }

    @Override
    public void run() {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
