package com.pgyersdk.h;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Pgyer's update listener, under the scrambled names the app calls (the SDK is not
 * served): a() is told there is no update, a(String) gets the update's JSON, b(String) reads that
 * JSON into the update bean, and the static a(Activity, String) starts the download.
 */
public abstract class b {
  public abstract void a();

  public abstract void a(String response);

  /**
   * Returns null when the JSON cannot be read.
   */
  public com.pgyersdk.f.a b(String response) {
    try {
      JSONObject json = new JSONObject(response);
      return new com.pgyersdk.f.a(json.getString("downloadURL"), json.optString("releaseNote"));
    } catch (JSONException e) {
      return null;
    }
  }

  /**
   * Hands the download URL to the system, which opens it in whatever app views it.
   */
  public static void a(Activity activity, String downloadUrl) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
  }
}
