/*
 * Confirms the tab edit. It reassigns both index sets inside one Realm transaction, posts
 * TabChangedEvent, shows "修改成功" and finishes the activity 200 ms later.
 */
package io.galvafen.movie.ui.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.galvafen.library.common.UIHelper;
import io.galvafen.library.core.event.EventHub;
import io.galvafen.library.util.Tasks;
import io.galvafen.movie.event.TabChangedEvent;
import io.galvafen.movie.data.TabDao;

class SortTabConfirmCallback implements MaterialDialog.SingleButtonCallback {

    final SortTabActivity activity;

    SortTabConfirmCallback(SortTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        io.realm.Realm realm = TabDao.getRealm();
        realm.beginTransaction();
        // Reordering and persisting run between realm beginTransaction() and commitTransaction().
        activity.assignIndexes();
        activity.assignFlowIndexes();
        realm.commitTransaction();
        // The event is posted only after commitTransaction, so receivers read the committed order.
        EventHub.post(new TabChangedEvent());
        UIHelper.snackBar(activity.binding.getRoot(), "修改成功");
        // The 200 ms delay keeps the snackbar on screen briefly before SortTabFinishRunnable
        // finishes the activity.
        Tasks.handler().postDelayed(new SortTabFinishRunnable(this), 200);
    }

}
