package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Pgyer's update listener, UpdateManagerListener (the SDK is not served):
 * onNoUpdateAvailable() is told there is no update, onUpdateAvailable(String) gets the update's
 * JSON, getAppBeanFromString(String) reads that JSON into the AppBean, and the static
 * startDownloadTask(Activity, String) starts the download.
 */
public abstract class UpdateManagerListener {
  public abstract void onNoUpdateAvailable();

  public abstract void onUpdateAvailable(String response);

  /**
   * Returns null when the JSON cannot be read.
   */
  public AppBean getAppBeanFromString(String response) {
    try {
      JSONObject json = new JSONObject(response);
      return new AppBean(json.getString("downloadURL"), json.optString("releaseNote"));
    } catch (JSONException e) {
      return null;
    }
  }

  /**
   * Hands the download URL to the system, which opens it in whatever app views it.
   */
  public static void startDownloadTask(Activity activity, String downloadUrl) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
  }
}
