/*
 * Application subclass that performs one-time setup when the process starts: it refreshes the
 * theme, runs the app initializer, starts the SDKs for crash reporting, cloud storage and
 * analytics, and makes sure the default tabs exist. It also exposes the running instance through
 * getInstance.
 */
package io.galvafen.movie;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.AVAnalytics;
import com.squareup.otto.Subscribe;
import com.tencent.bugly.crashreport.CrashReport;

import io.galvafen.library.BaseApp;
import io.galvafen.library.core.event.OnExitEvent;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.ui.ThemeManager;
import io.galvafen.movie.data.TabDao;
import io.galvafen.opensdk.OpenSDK;

/**
 * Application entry
 */
public class AppContext extends BaseApp {
    private static final Logger log = LoggerFactory.getLogger(AppContext.class);

    /**
     * get instance
     */
    public static AppContext getInstance() {
        // Casts whatever BaseApp.me returns, so a ClassCastException results if the application
        // object is not an AppContext.
        return (AppContext) me();
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first so BaseApp's setup is in place before the calls below, which
        // then run in the order shown.
        super.onCreate();
        ThemeManager.getInstance().refreshTheme();
        AppInitializer.init(this);
        OpenSDK.init(this, false);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG);
        AVOSCloud.initialize(this, BuildConfig.leancloud_appid, BuildConfig.leancloud_appkey);
        AVAnalytics.enableCrashReport(this, true);
        // The value is 60000 ms, one minute.
        AVAnalytics.setSessionContinueMillis(60000L);
        TabDao.getInstance().ensureTabs();
    }

    @Subscribe
    public void onExitEvent(OnExitEvent event) {
        log.d("on app exit, event:" + event);
    }

}
