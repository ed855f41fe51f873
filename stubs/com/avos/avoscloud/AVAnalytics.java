package com.avos.avoscloud;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for LeanCloud's AVAnalytics (the SDK is not served): page and fragment starts and ends
 * are logged instead of being sent to LeanCloud.
 */
public class AVAnalytics {
  private static final String TAG = "AVAnalytics";
  private static boolean crashReportEnabled;
  private static long sessionContinueMillis = 30000L;

  public static void enableCrashReport(Context context, boolean enabled) {
    crashReportEnabled = enabled;
  }

  public static void setSessionContinueMillis(long millis) {
    sessionContinueMillis = millis;
  }

  public static void onResume(Context context) {
    record("page_start:" + context.getClass().getSimpleName());
  }

  public static void onPause(Context context) {
    record("page_end:" + context.getClass().getSimpleName());
  }

  public static void onFragmentStart(String pageName) {
    record("fragment_start:" + pageName);
  }

  public static void onFragmentEnd(String pageName) {
    record("fragment_end:" + pageName);
  }

  private static void record(String event) {
    Log.d(TAG, event);
  }
}
