/*
 * Runs after the no-update delay. It always hides the loading dialog, and it shows a "latest
 * version" snackbar on the callback's anchor view only when notifyLatest is set.
 */
package io.galvafen.movie.ui;

import io.galvafen.library.common.LoadingHelper;
import io.galvafen.library.common.UIHelper;

/**
 * 显示无更新提示
 */
class NoUpdateNotifier implements Runnable {
    final UpdateCheckCallback callback;

    NoUpdateNotifier(UpdateCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        LoadingHelper.hideMaterLoading();
        if (callback.notifyLatest) {
            UIHelper.snackBar(callback.anchorView, "当前版本已经是最新版本");
        }
    }
}
