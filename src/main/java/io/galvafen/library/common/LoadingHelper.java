package io.galvafen.library.common;

import android.content.Context;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * One modal loading dialog at a time (material-dialogs, indeterminate progress).
 */
public class LoadingHelper {
    private static MaterialDialog dialog;

    /**
     * Replaces any loading dialog still showing.
     */
    public static void showMaterLoading(Context context, String msg, int progressColor, int textColor,
                                        int backgroundColor, DialogInterface.OnCancelListener listener) {
        hideMaterLoading();
        dialog = new MaterialDialog.Builder(context)
                .content(msg)
                .progress(true, 0)
                .widgetColor(progressColor)
                .contentColor(textColor)
                .backgroundColor(backgroundColor)
                .cancelListener(listener)
                .show();
    }

    /**
     * Does nothing when no loading dialog is showing.
     */
    public static void hideMaterLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
