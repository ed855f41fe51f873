package com.avos.avoscloud;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LeanCloud's AVAnalytics (the SDK is not served): page and fragment starts and ends
 * are recorded in memory, in order, instead of being sent to LeanCloud. A page resumed more than
 * the session-continue time after the last pause starts a new session.
 */
public class AVAnalytics {
  private static final String TAG = "AVAnalytics";
  private static final List<String> events = new ArrayList<>();
  private static boolean crashReportEnabled;
  private static long sessionContinueMillis = 30000L;
  private static long lastPauseTime = -1;
  private static int sessionCount;

  public static void enableCrashReport(Context context, boolean enabled) {
    crashReportEnabled = enabled;
  }

  public static void setSessionContinueMillis(long millis) {
    sessionContinueMillis = millis;
  }

  public static void onResume(Context context) {
    long now = SystemClock.elapsedRealtime();
    if (sessionCount == 0 || now - lastPauseTime > sessionContinueMillis) {
      sessionCount++;
    }
    record("page_start:" + context.getClass().getSimpleName());
  }

  public static void onPause(Context context) {
    lastPauseTime = SystemClock.elapsedRealtime();
    record("page_end:" + context.getClass().getSimpleName());
  }

  public static void onFragmentStart(String pageName) {
    record("fragment_start:" + pageName);
  }

  public static void onFragmentEnd(String pageName) {
    record("fragment_end:" + pageName);
  }

  /**
   * The recorded events, oldest first.
   */
  public static synchronized List<String> getEvents() {
    return new ArrayList<>(events);
  }

  public static int getSessionCount() {
    return sessionCount;
  }

  private static synchronized void record(String event) {
    events.add(event);
    Log.d(TAG, event + " (session " + sessionCount + ")");
  }
}
