package io.galvafen.opensdk;

import android.content.Context;

/**
 * Stand-in for the share SDK wrapper io.galvafen.opensdk (not served): init keeps the application
 * context and the debug flag.
 */
public class OpenSDK {
  static Context context;
  static boolean debug;

  public static void init(Context appContext, boolean isDebug) {
    context = appContext.getApplicationContext();
    debug = isDebug;
  }
}
