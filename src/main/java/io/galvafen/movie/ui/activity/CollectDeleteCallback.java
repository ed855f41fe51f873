/*
 * Dialog button callback that removes the subject with the stored id through CollectDao's
 * singleton removeSubject, whichever dialog or button fires it; both arguments are ignored.
 */
package io.galvafen.movie.ui.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.galvafen.movie.data.CollectDao;

class CollectDeleteCallback implements MaterialDialog.SingleButtonCallback {

    final CollectActivity activity;
    final String subjectId;

    CollectDeleteCallback(CollectActivity activity, String subjectId) {
        this.activity = activity;
        this.subjectId = subjectId;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        CollectDao.getInstance().removeSubject(subjectId);
    }
}
