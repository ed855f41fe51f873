package com.pgyersdk.update;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Pgyer's update manager, PgyUpdateManager (the SDK is not served). There is no
 * Pgyer server: the latest version code is read from the system property
 * pgyer.latest_version (none by default) and the download URL from pgyer.download_url. The
 * answer is posted to the main thread, like a network answer.
 */
public class PgyUpdateManager {
  public static void register(Activity activity, UpdateManagerListener listener) {
    String latest = System.getProperty("pgyer.latest_version");
    Handler handler = new Handler(Looper.getMainLooper());
    if (latest != null && Integer.parseInt(latest.trim()) > installedVersion(activity)) {
      handler.post(new UpdateAnswer(listener, updateJson(Integer.parseInt(latest.trim()))));
    } else {
      handler.post(new UpdateAnswer(listener, null));
    }
  }

  private static int installedVersion(Activity activity) {
    try {
      return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }

  private static String updateJson(int versionCode) {
    try {
      return new JSONObject()
          .put("versionCode", versionCode)
          .put("downloadURL", System.getProperty("pgyer.download_url", "http://localhost/app.apk"))
          .put("releaseNote", "Version " + versionCode)
          .toString();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  static class UpdateAnswer implements Runnable {
    final UpdateManagerListener listener;
    final String json;

    UpdateAnswer(UpdateManagerListener listener, String json) {
      this.listener = listener;
      this.json = json;
    }

    @Override
    public void run() {
      if (json == null) {
        listener.onNoUpdateAvailable();
      } else {
        listener.onUpdateAvailable(json);
      }
    }
  }
}
