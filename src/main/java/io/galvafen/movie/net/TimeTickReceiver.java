/*
 * Listens for the per-minute clock tick and for clock changes. When auto night mode is on, it
 * brings the home screen's theme in line with the hours ThemeManager treats as night. One shared
 * receiver and one IntentFilter are created lazily, and register and unregister always act on that
 * shared receiver, not on this. ACTION_TIME_TICK is only delivered to receivers registered in
 * code, so register must be called on a live Context and balanced by unregister on the same
 * Context.
 */
package io.galvafen.movie.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.galvafen.library.AppManager;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.ui.activity.HomeActivity;
import io.galvafen.movie.ui.ThemeManager;

public class TimeTickReceiver extends BroadcastReceiver {


    private static IntentFilter intentFilter;
    private static TimeTickReceiver instance;
    private Logger logger = LoggerFactory.getLogger(TimeTickReceiver.class);


    public static TimeTickReceiver getInstance() {
        if (instance == null) {
            instance = new TimeTickReceiver();
        }
        return instance;
    }

    private static IntentFilter createIntentFilter() {

        if (intentFilter == null) {
            intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
            intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        }
        return intentFilter;

    }


    /**
     * Does nothing until getInstance has created the shared receiver.
     */
    public void register(Context context) {
        if (instance != null) {
            context.registerReceiver(instance, createIntentFilter());
        }
    }

    /**
     * Android throws IllegalArgumentException when unregistering a receiver that this Context has
     * not registered.
     */
    public void unregister(Context context) {
        if (instance != null) {
            context.unregisterReceiver(instance);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With auto night enabled, switch the home screen's theme once the time of day no longer matches it
        if (ThemeManager.getInstance().isAutoNightEnabled()) {
            // Day hours, 7 through 18: toggle only if the app is still in night mode, e.g. on the
            // 07:00 tick. If another screen is in front, a later tick catches up once HomeActivity
            // is current again.
            if (!ThemeManager.getInstance().isNightTime()) {
                if (AppManager.currentActivity() instanceof HomeActivity) {
                    if (ThemeManager.getInstance().isNightMode()) {
                        ((HomeActivity) AppManager.currentActivity()).toggleTheme();
                    }
                }
            } else {
                // Night hours, before 7 or after 18: toggle only if still in day mode. The 19:00
                // tick toggles once and the following ticks find the mode already matching.
                if (AppManager.currentActivity() instanceof HomeActivity) {

                    if (!ThemeManager.getInstance().isNightMode()) {
                        ((HomeActivity) AppManager.currentActivity()).toggleTheme();
                    }
                }
            }
        }
    }
}
