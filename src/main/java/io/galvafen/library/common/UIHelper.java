package io.galvafen.library.common;

import android.view.View;

import io.galvafen.library.util.Tasks;

public class UIHelper {

    /**
     * Shows a short Snackbar on the anchor's screen. May be called from any thread.
     */
    public static void snackBar(View anchor, String msg) {
        Tasks.runOnUiThread(new SnackBarRunnable(anchor, msg));
    }
}
