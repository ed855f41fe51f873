package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Bugly's CrashReport (its served AAR needs Android-only native code and Bugly's
 * server): initCrashReport keeps its arguments and reports nothing.
 */
public class CrashReport {
  static Context context;
  static String appId;
  static boolean debug;

  public static void initCrashReport(Context appContext, String buglyAppId, boolean isDebug) {
    context = appContext;
    appId = buglyAppId;
    debug = isDebug;
  }
}
