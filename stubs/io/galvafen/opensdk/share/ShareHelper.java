package io.galvafen.opensdk.share;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import io.galvafen.opensdk.bean.BaseShare;
import io.galvafen.opensdk.bean.QQShare;
import io.galvafen.opensdk.bean.SinaWeiboShare;
import io.galvafen.opensdk.bean.WechatShare;

import java.io.File;
import java.util.HashMap;

/**
 * Stand-in for the opensdk share helper (not served; there are no WeChat, Weibo or QQ clients or
 * servers here). A share is checked, then reported on the main thread through the listener:
 * onComplete with what was shared, or onError saying what is missing. Every share needs content;
 * WeChat, Moments and QQ also a title and a title URL; Moments, Weibo and QQ also an image, that
 * is an existing image file or an http(s) image URL. An image path that is given must name an
 * existing file.
 */
public class ShareHelper {
  public static final int ACTION_SHARE = 9;
  private static final String QQ_PACKAGE = "com.tencent.mobileqq";

  public static void shareWechat(Activity activity, WechatShare share, PlatformActionListener listener) {
    share(new Platform("Wechat"), share, true, false, listener);
  }

  public static void shareWechatMoments(Activity activity, WechatShare share, PlatformActionListener listener) {
    share(new Platform("WechatMoments"), share, true, true, listener);
  }

  public static void shareSinaWeibo(Activity activity, SinaWeiboShare share, PlatformActionListener listener) {
    share(new Platform("SinaWeibo"), share, false, true, listener);
  }

  public static void shareQQ(Activity activity, QQShare share, PlatformActionListener listener) {
    share(new Platform("QQ"), share, true, true, listener);
  }

  public static boolean isQQClientAvailable(Activity activity) {
    try {
      activity.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  private static void share(Platform platform, BaseShare share, boolean titled, boolean imageNeeded,
      PlatformActionListener listener) {
    new Handler(Looper.getMainLooper()).post(
        new ShareResult(platform, share, missing(share, titled, imageNeeded), listener));
  }

  /**
   * What the share lacks, or null when it is complete.
   */
  static String missing(BaseShare share, boolean titled, boolean imageNeeded) {
    if (isEmpty(share.getContent())) {
      return "content";
    }
    if (titled && (isEmpty(share.getTitle()) || isEmpty(share.getTitleUrl()))) {
      return "title and title URL";
    }
    String path = share.getImagePath();
    if (path != null && !new File(path).isFile()) {
      return "image file " + path;
    }
    String url = share.getImageUrl();
    boolean webImage = url != null && (url.startsWith("http://") || url.startsWith("https://"));
    if (imageNeeded && path == null && !webImage) {
      return "image";
    }
    return null;
  }

  private static boolean isEmpty(String text) {
    return text == null || text.trim().isEmpty();
  }

  static class ShareResult implements Runnable {
    final Platform platform;
    final BaseShare share;
    final String missing;
    final PlatformActionListener listener;

    ShareResult(Platform platform, BaseShare share, String missing, PlatformActionListener listener) {
      this.platform = platform;
      this.share = share;
      this.missing = missing;
      this.listener = listener;
    }

    @Override
    public void run() {
      if (listener == null) {
        return;
      }
      if (missing != null) {
        listener.onError(platform, ACTION_SHARE,
            new IllegalArgumentException(platform.getName() + " share lacks " + missing));
        return;
      }
      HashMap<String, Object> result = new HashMap<>();
      result.put("title", share.getTitle());
      result.put("titleUrl", share.getTitleUrl());
      result.put("content", share.getContent());
      result.put("image", share.getImagePath() != null ? share.getImagePath() : share.getImageUrl());
      listener.onComplete(platform, ACTION_SHARE, result);
    }
  }
}
