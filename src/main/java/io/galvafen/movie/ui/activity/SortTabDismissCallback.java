/*
 * Dialog button callback that drops the edit by finishing the sort-tab activity directly, without
 * a Realm transaction or TabChangedEvent.
 */
package io.galvafen.movie.ui.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class SortTabDismissCallback implements MaterialDialog.SingleButtonCallback {

    final SortTabActivity activity;

    SortTabDismissCallback(SortTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        activity.finish();
    }

}
