/*
 * Positive-button callback for the update dialog; it starts the download from the URL held by the
 * AppBean it was built with.
 */
package io.galvafen.movie.ui;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.UpdateManagerListener;

/**
 * 确认更新回调
 */
final class UpdateConfirmListener implements MaterialDialog.SingleButtonCallback {
    final Activity activity;
    final AppBean updateInfo;

    UpdateConfirmListener(
            Activity activity,
            AppBean updateInfo
    ) {
        this.activity = activity;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // This runs only for the confirm button, because UpdateDialogs registers this listener
        // through onPositive.
        UpdateManagerListener.startDownloadTask(activity, updateInfo.getDownloadURL());
    }
}
