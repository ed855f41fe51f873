package io.galvafen.movie.ui.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.galvafen.movie.data.CollectDao;

class CollectDeleteCallback implements MaterialDialog.SingleButtonCallback {

    final CollectActivity activity;
    final String collectionName;

    CollectDeleteCallback(CollectActivity activity, String collectionName) {
        this.activity = activity;
        this.collectionName = collectionName;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // Only the stored collection changes here; nothing in this callback refreshes the
        // on-screen list.
        CollectDao.getInstance().removeSubject(collectionName);
    }
}
