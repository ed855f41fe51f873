package io.galvafen.movie.ui;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pgyersdk.f.a;
import com.pgyersdk.h.b;

/**
 * 确认更新回调
 */
final class UpdateConfirmListener implements MaterialDialog.SingleButtonCallback {
    final Activity activity;
    final a updateInfo;

    UpdateConfirmListener(
            Activity activity,
            a updateInfo
    ) {
        this.activity = activity;
        this.updateInfo = updateInfo;
    }

    /**
     * Registered through onPositive, so this runs only when the confirm button is pressed.
     */
    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        b.a(activity, updateInfo.a());
    }
}
