package io.galvafen.library;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * App settings in SharedPreferences, and the app's storage folders. Works once BaseApp.onCreate
 * has run.
 */
public class Config {

    private static SharedPreferences preferences() {
        return BaseApp.me().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    /**
     * Null when the key was never stored.
     */
    public static String getString(String key) {
        return preferences().getString(key, null);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /**
     * Clears the cache: deletes everything under the app's cache folder. Settings are kept.
     */
    public static void clearData() {
        File[] files = BaseApp.me().getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * The folder that saved and shared images go to, ending with a separator.
     */
    public static String getImagePath() {
        return BaseApp.me().getExternalFilesDir("image").getPath() + File.separator;
    }

    public static File getDataPath() {
        return BaseApp.me().getExternalFilesDir("data");
    }
}
