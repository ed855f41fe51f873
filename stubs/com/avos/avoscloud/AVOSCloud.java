package com.avos.avoscloud;

import android.content.Context;

/**
 * Stand-in for LeanCloud's AVOSCloud (the SDK is not served): initialize keeps the application
 * context and the app's keys; there is no LeanCloud server behind it.
 */
public class AVOSCloud {
  static Context applicationContext;
  static String applicationId;
  static String clientKey;

  public static void initialize(Context context, String appId, String appKey) {
    applicationContext = context.getApplicationContext();
    applicationId = appId;
    clientKey = appKey;
  }
}
