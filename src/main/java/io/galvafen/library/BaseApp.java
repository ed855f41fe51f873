package io.galvafen.library;

import android.app.Application;

import io.galvafen.library.core.event.EventHub;

/**
 * Application base: keeps the running instance for me() and registers it on the event hub.
 */
public class BaseApp extends Application {
    private static BaseApp instance;

    public static BaseApp me() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EventHub.register(this);
    }
}
