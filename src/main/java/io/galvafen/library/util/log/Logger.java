package io.galvafen.library.util.log;

import android.util.Log;

/**
 * Logs through android.util.Log under a fixed tag. Needs no Context, so it can be created in
 * static fields before the Application exists.
 */
public class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void d(String msg) {
        Log.d(tag, msg);
    }

    public void e(String msg) {
        Log.e(tag, msg);
    }
}
