package io.galvafen.library.common;

import android.content.Context;

import io.galvafen.library.util.Tasks;

public class ToastHelper {

    /**
     * Shows a short Toast. May be called from any thread.
     */
    public static void showMessage(Context context, String msg) {
        Tasks.runOnUiThread(new ToastRunnable(context, msg));
    }
}
