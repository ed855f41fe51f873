/*
 * Process-wide day/night theme state: an in-memory nightMode flag mirrored to the stored NIGHT_KEY
 * preference and applied through AppCompatDelegate. refreshTheme loads the flag from storage, or
 * from the current hour when AUTO_NIGHT is set. toggleNightMode flips the flag, applies it to the
 * given activity, then notifies the registered observers and the single cancel listener.
 * applyUiMode separately forces the night bits of an activity's resource configuration to match
 * the flag.
 */
package io.galvafen.movie.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;

import io.galvafen.library.Config;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.callback.CancelCallback;
import io.galvafen.movie.callback.Callback;
import io.galvafen.movie.callback.ResultCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ThemeManager {


    private static Logger logger = LoggerFactory.getLogger(ThemeManager.class);
    /**
     * Changes only through refreshTheme, applyAutoMode and toggleNightMode, and isNightMode
     * reports it.
     */
    private boolean nightMode;
    private List<ResultCallback> observers = new ArrayList<>();
    private AppCompatDelegate delegate;
    private static ThemeManager instance;
    private CancelCallback listener;
    private String pendingTag = "";


    public static ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    private ThemeManager() {
    }

    private void setUiMode(Activity activity, int mode) {

        Configuration baseConfig = new Configuration(activity.getResources().getConfiguration());
        // Clears both night bits before OR-ing in the requested one, so the other uiMode bits keep
        // their values.
        baseConfig.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        baseConfig.uiMode |= mode;
        activity.getResources().updateConfiguration(baseConfig, null);

    }

    public void applyUiMode(Activity activity) {

        if (nightMode) {
            setUiMode(activity, Configuration.UI_MODE_NIGHT_YES);
        } else {
            setUiMode(activity, Configuration.UI_MODE_NIGHT_NO);
        }
    }

    public void toggleNightMode(AppCompatActivity activity) {

        // The flag flips before the mode is applied, so observers notified afterwards read the new
        // value.
        if (nightMode) {
            nightMode = false;
            setDayMode(activity);
        } else {
            nightMode = true;
            setNightMode(activity);
        }
        notifyObservers();
    }

    public void addObserver(Callback observer) {

        // The cast makes any Callback that is not a ResultCallback throw ClassCastException here.
        observers.add((ResultCallback) observer);

    }


    public void setListener(CancelCallback listener) {
        this.listener = listener;
    }

    /**
     * Unlike setNightMode, this neither calls applyDayNight nor keeps the delegate.
     */
    public void setDayMode(AppCompatActivity activity) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        activity.getDelegate().setLocalNightMode(
                AppCompatDelegate.MODE_NIGHT_NO);
        Config.putBoolean("NIGHT_KEY", false);


    }

    public void removeObserver(Callback observer) {

        observers.remove(observer);

    }

    public boolean isNightMode() {
        return nightMode;
    }

    /**
     * Each observer receives this manager. Adding or removing observers inside onResult throws
     * ConcurrentModificationException, since the list is iterated directly.
     */
    public void notifyObservers() {

        for (ResultCallback observer : observers) {
            observer.onResult(this);
        }

        logger.e("notifyViewObservers:" + listener);

        if (listener != null) {
            listener.onCancel();
        }
    }

    public void setNightMode(AppCompatActivity activity) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        activity.getDelegate().setLocalNightMode(
                AppCompatDelegate.MODE_NIGHT_YES);
        // The only place the delegate field is set.
        delegate = activity.getDelegate();
        delegate.applyDayNight();
        Config.putBoolean("NIGHT_KEY", true);


    }


    /**
     * Does not notify observers. With AUTO_NIGHT on, the hour overrides the stored flag and
     * rewrites it.
     */
    public void refreshTheme() {
        boolean autonight = isAutoNightEnabled();
        nightMode = isNightModeSaved();

        if (autonight) {
            applyAutoMode();
        } else {
            if (nightMode) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
    }

    public void applyAutoMode() {

        // Example: hour 6 or hour 19 gives night, and hours 7 through 18 give day.
        if (!isNightTime()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            nightMode = false;
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            nightMode = true;
        }
        Config.putBoolean("NIGHT_KEY", nightMode);
    }


    public boolean isNightTime() {

        // HH is the 24-hour hour, 00 to 23, in the default time zone; Integer.valueOf("06") gives
        // 6.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");

        int currentHour = Integer.valueOf(simpleDateFormat.format(new Date()));

        return currentHour < 7 || currentHour > 18;
    }

    public boolean isNightModeSaved() {
        return Config.getBoolean("NIGHT_KEY", false);
    }

    public boolean isAutoNightEnabled() {

        return Config.getBoolean("AUTO_NIGHT", false);
    }
}
