/*
 * Dialog button callback that commits the collect screen's changes with saveChanges and then
 * closes it with finish; it ignores which dialog or button fired.
 */
package io.galvafen.movie.ui.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class CollectDialogCallback implements MaterialDialog.SingleButtonCallback {

    final CollectActivity activity;

    CollectDialogCallback(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        activity.saveChanges();
        activity.finish();
    }
}
