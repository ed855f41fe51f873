/*
 * Builds the update flow. createUpdateCallback makes the listener that is handed to the update
 * check, and createUpdateDialog builds the confirm dialog that this listener shows when an update
 * arrives.
 */
package io.galvafen.movie.ui;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.UpdateManagerListener;
import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;

public class UpdateDialogs {
    private static final Logger logger = LoggerFactory.getLogger(UpdateDialogs.class);

    public static MaterialDialog createUpdateDialog(Activity activity, AppBean updateInfo) {
        // Only the confirm button has a callback; cancel has none, so it never starts a download.
        return new MaterialDialog.Builder(activity)
                .title("更新")
                .content(updateInfo.getReleaseNote())
                .positiveColorRes(io.galvafen.library.R.color.colorPrimary)
                .negativeColorRes(R.color.grey_e1)
                .positiveText("确认")
                .negativeText("取消")
                .onPositive(new UpdateConfirmListener(activity, updateInfo))
                .build();
    }

    public static UpdateManagerListener createUpdateCallback(
            Activity activity, View snackView, boolean tipOnNoNewUpdate
    ) {
        // The constructor takes notifyLatest before the anchor view, so the arguments are passed
        // in a different order from this method's own parameters.
        return new UpdateCheckCallback(activity, tipOnNoNewUpdate, snackView);
    }
}
