package io.galvafen.movie.ui;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.pgyersdk.f.a;
import com.pgyersdk.h.b;

import io.galvafen.library.common.LoadingHelper;
import io.galvafen.library.util.Tasks;

/**
 * 检测更新回调
 */
class UpdateCheckCallback extends b {
    /**
     * Fields are package-visible so NoUpdateNotifier can read them.
     */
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
    public void a() {
        Handler handler = Tasks.handler();
        // Hiding the loading dialog waits 300 ms and runs on the Tasks handler through
        // NoUpdateNotifier.
        handler.postDelayed(new NoUpdateNotifier(this), 300L);
    }

    /**
     * 解析更新信息并弹出更新对话框
     */
    @Override
    public void a(String response) {
        // Loading is hidden before parsing, so it also closes when updateInfo is null and no
        // dialog follows.
        LoadingHelper.hideMaterLoading();
        a updateInfo = b(response);
        if (updateInfo != null) {
            UpdateDialogs.createUpdateDialog(activity, updateInfo).show();
        }
    }

}
