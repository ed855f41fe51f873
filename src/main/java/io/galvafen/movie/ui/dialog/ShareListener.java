/*
 * Turns share platform results into toasts on the share dialog's activity, saying whether the
 * share was cancelled, succeeded or failed. The platform, action code, result map and error are
 * ignored.
 */
package io.galvafen.movie.ui.dialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import io.galvafen.library.common.ToastHelper;

import java.util.HashMap;

class ShareListener implements PlatformActionListener {
  final ShareDialog shareDialog;

  ShareListener(ShareDialog shareDialog) {
    this.shareDialog = shareDialog;
  }

  /**
   * Each callback reads shareDialog.activity at the moment it fires; shares start only from
   * clicks, so the constructor has already set it.
   */
  @Override
  public void onCancel(Platform platform, int i) {
    ToastHelper.showMessage(shareDialog.activity, "分享被取消");
  }

  @Override
  public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
    ToastHelper.showMessage(shareDialog.activity, "分享成功");
  }

  @Override
  public void onError(Platform platform, int i, Throwable throwable) {
    ToastHelper.showMessage(shareDialog.activity, "分享失败");
  }
}
