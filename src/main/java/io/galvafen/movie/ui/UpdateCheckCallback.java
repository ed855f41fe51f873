/*
 * Receives the result of an update check. With no update, a NoUpdateNotifier runs after a delay,
 * hides the loading dialog and may tell the user. With an update, the loading dialog is hidden at
 * once and UpdateDialogs shows the release note.
 */
package io.galvafen.movie.ui;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.UpdateManagerListener;

import io.galvafen.library.common.LoadingHelper;
import io.galvafen.library.util.Tasks;

/**
 * 检测更新回调
 */
class UpdateCheckCallback extends UpdateManagerListener {
    final Activity activity;
    final boolean notifyLatest;
    final View anchorView;

    UpdateCheckCallback(
            Activity activity, boolean notifyLatest, View anchorView
    ) {
        super();
        this.activity = activity;
        this.notifyLatest = notifyLatest;
        this.anchorView = anchorView;
    }

    /**
     * 延迟隐藏加载框，并按需提示已是最新版本
     */
    @Override
    public void onNoUpdateAvailable() {
        Handler handler = Tasks.handler();
        // The loading dialog stays on screen for 300 ms before NoUpdateNotifier hides it.
        handler.postDelayed(new NoUpdateNotifier(this), 300L);
    }

    /**
     * 解析更新信息并弹出更新对话框
     */
    @Override
    public void onUpdateAvailable(String response) {
        LoadingHelper.hideMaterLoading();
        AppBean updateInfo = getAppBeanFromString(response);
        // If getAppBeanFromString returns null, no dialog is shown.
        if (updateInfo != null) {
            UpdateDialogs.createUpdateDialog(activity, updateInfo).show();
        }
    }

}
