/*
 * Robolectric tests of the settings screen: the automatic night theme at 7:00 and 19:00, the
 * update check, the shake-feedback switch, clearing the cache, and the about page's link handling.
 * Activities are driven through their lifecycles by hand: openSettings, backHome and openAbout
 * move one screen to the back and bring the next forward, as the app would. setClock changes the
 * JVM's default time zone, so any test that calls it must restore the zone afterwards.
 */
package io.galvafen.movie.ui.activity;

import static io.galvafen.movie.AppHost.idle;
import static io.galvafen.movie.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pgyersdk.feedback.PgyFeedbackShakeManager;
import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.Config;
import io.galvafen.movie.ui.ThemeManager;
import movieapi.SharedMovieApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Scanner;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @BeforeClass
    public static void startServer() {
        // Points the app at the shared API server through the movie.api.url and movie.review.url
        // properties before any activity is built; the server itself is started only on the first
        // call in the run.
        SharedMovieApiServer.use();
    }

    @Test
    public void autoNightSwitchesAtSevenAndNineteenAndStaysWhenTurnedOff() {
        // Kept so the finally block can undo the time zone changes that setClock makes for the
        // whole JVM.
        TimeZone zone = TimeZone.getDefault();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            // Set to 19:00 before switching auto night on, so turning it on must go to night mode
            // straight away.
            setClock(19, 0);
            ActivityController<SettingActivity> setting = openSettings(home);
            setting.get().findViewById(R.id.sb_auto_theme).performClick();
            idle(3);
            assertTrue(ThemeManager.getInstance().isNightMode());
            backHome(setting, home);

            // Each boundary is checked from its side: 6:59 is night, 7:00 day, 18:59 day and 19:00
            // night. The last 7:00 shows the switch back to day works after night was entered by a
            // tick.
            assertNightAt(6, 59, true);
            assertNightAt(7, 0, false);
            assertNightAt(18, 59, false);
            assertNightAt(19, 0, true);
            assertNightAt(7, 0, false);

            setting = openSettings(home);
            setting.get().findViewById(R.id.sb_auto_theme).performClick();
            // The default of true means a false result can only come from the stored value.
            assertFalse(Config.getBoolean("AUTO_NIGHT", true));
            backHome(setting, home);
            // With auto night off, a tick at 19:00 leaves the day mode left by the last 7:00
            // check.
            assertNightAt(19, 0, false);
        } finally {
            home.destroy();
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void updateCheckOffersANewerVersionAndOtherwiseSaysThereIsNone() {
        // With the property at 6, a newer version is offered; clearing it further down makes the
        // check find none.
        System.setProperty("pgyer.latest_version", "6");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            // The home screen checks quietly on start.
            idle(1);
            MaterialDialog offer = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("更新", offer.getTitleView().getText().toString());
            // Dismissed so that the next latest dialog is the one opened from the settings.
            offer.dismiss();

            SettingActivity setting = openSettings(home).get();
            setting.findViewById(R.id.tv_check_update).performClick();
            idle(1);
            MaterialDialog update = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("Version 6", update.getContentView().getText().toString());
            update.getActionButton(DialogAction.POSITIVE).performClick();
            Intent download = shadowOf(setting).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("http://localhost/app.apk", download.getDataString());

            // The latest dialog is read before idling, so it is the loading dialog; after idling
            // it must be gone and the "already latest" text must be in the window.
            System.clearProperty("pgyer.latest_version");
            setting.findViewById(R.id.tv_check_update).performClick();
            MaterialDialog loading = (MaterialDialog) ShadowDialog.getLatestDialog();
            idle(1);
            assertFalse(loading.isShowing());
            assertTrue(texts(setting.getWindow().getDecorView()).contains("当前版本已经是最新版本"));
        } finally {
            // Cleared again here so a failed assertion does not leave the property set for later
            // tests.
            System.clearProperty("pgyer.latest_version");
            home.destroy();
        }
    }

    @Test
    public void feedbackSwitchIsStoredAndAppliedOnTheNextScreen() {
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        // Shake feedback is registered before the switch is touched.
        assertTrue(PgyFeedbackShakeManager.isRegistered());
        setting.get().findViewById(R.id.sb_rock).performClick();
        // Read with a default of true, so false shows the switch stored its new value.
        assertFalse(Config.getBoolean("is_feedback", true));
        openAbout(setting);
        // The change takes effect only when the next screen is created, not at the click itself.
        assertFalse(PgyFeedbackShakeManager.isRegistered());

        // openAbout only paused the settings, so resume brings them back before the second click;
        // the false default proves true was stored.
        setting.resume().get().findViewById(R.id.sb_rock).performClick();
        assertTrue(Config.getBoolean("is_feedback", false));
        openAbout(setting);
        assertTrue(PgyFeedbackShakeManager.isRegistered());
    }

    @Test
    public void clearingTheCacheEmptiesItAndKeepsTheSettings() throws IOException {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // A nested folder is included, so an empty cache list shows that folders are removed as
        // well as files.
        new File(cache, "images").mkdirs();
        new FileOutputStream(new File(cache, "images/poster.png")).close();
        new FileOutputStream(new File(cache, "review.html")).close();
        // Stored before clearing and read back with a default of false, to show that settings
        // survive.
        Config.putBoolean("AUTO_NIGHT", true);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_clear_cache).performClick();
        idle(1);
        assertEquals(0, cache.list().length);
        assertTrue(texts(setting.getWindow().getDecorView()).contains("缓存已清除"));
        assertTrue(Config.getBoolean("AUTO_NIGHT", false));
    }

    @Test
    public void aboutPageLoadsTheShippedPageAndHandsNonWebLinksToTheSystem() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_about_us).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        WebView page = about.binding.webView;
        ShadowWebView shadowPage = shadowOf(page);
        assertEquals("file:///android_asset/about.html", shadowPage.getLastLoadedUrl());
        String html = asset(about, "about.html");
        // Takes the first href value in the shipped page, from just after href=" (6 characters) up
        // to the next quote.
        String link = html.substring(html.indexOf("href=\"") + 6, html.indexOf('"', html.indexOf("href=\"") + 6));

        // Reporting 100% progress must hide the progress bar.
        shadowPage.getWebChromeClient().onProgressChanged(page, 100);
        idle(1);
        assertEquals(View.GONE, about.binding.progressBar.getVisibility());
        // An https URL stays in the WebView (false) and starts nothing; the page's own link is
        // taken over (true) and goes to the system as ACTION_VIEW with the link as its data.
        assertFalse(shadowPage.getWebViewClient().shouldOverrideUrlLoading(page, "https://127.0.0.1/"));
        assertNull(shadowOf(about).getNextStartedActivity());
        assertTrue(shadowPage.getWebViewClient().shouldOverrideUrlLoading(page, link));
        Intent system = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, system.getAction());
        assertEquals(link, system.getDataString());
    }

    /** Opens the settings from the home screen's drawer; the home screen goes to the back. */
    private static ActivityController<SettingActivity> openSettings(ActivityController<HomeActivity> home) {
        // The drawer click only records the intent; the home screen is paused and stopped by hand
        // before the settings are built from that intent.
        home.get().binding.leftMenu.settingText.performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        home.pause().stop();
        return Robolectric.buildActivity(SettingActivity.class, intent).setup();
    }

    private static void backHome(ActivityController<SettingActivity> setting, ActivityController<HomeActivity> home) {
        // The settings end fully, and the home screen is started and resumed as it would be after
        // going back.
        setting.pause().stop().destroy();
        home.start().resume();
    }

    /** Opens the about page from the settings, which go to the back. */
    private static void openAbout(ActivityController<SettingActivity> setting) {
        setting.get().findViewById(R.id.tv_about_us).performClick();
        Intent intent = shadowOf(setting.get()).getNextStartedActivity();
        // Only paused, not stopped, so a test can call resume on the same controller afterwards.
        setting.pause();
        Robolectric.buildActivity(AboutActivity.class, intent).setup();
    }

    /** A time tick on the home screen at that local time, then the night mode it leaves. */
    private static void assertNightAt(int hour, int minute, boolean night) {
        setClock(hour, minute);
        // The tick goes to the whole application. The failure message names the time, for example
        // "6:59".
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idle(3);
        assertEquals(hour + ":" + minute, night, ThemeManager.getInstance().isNightMode());
    }

    /** Moves the default time zone so that the local time now is hour:minute:30. */
    private static void setClock(int hour, int minute) {
        long day = TimeUnit.DAYS.toMillis(1);
        // The result is the zone offset that makes now plus offset, modulo a day, equal
        // hour:minute:30. Example: at 10:00:00 UTC with a target of 6:59:30, the difference is
        // -10,830,000 ms. Java's remainder keeps it negative, so adding a day and taking the
        // remainder again gives 75,570,000. The :30 keeps a few seconds of test time inside the
        // same minute.
        long offset = ((hour * 3600000L + minute * 60000L + 30000L - System.currentTimeMillis() % day) % day + day) % day;
        // Offsets over half a day are folded back by one day into ±12 hours. In the example,
        // 75,570,000 becomes -10,830,000, that is -3:00:30.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "test"));
    }

    private static String asset(Activity activity, String name) {
        // The \A delimiter makes the whole stream one token. An empty asset would make next()
        // throw NoSuchElementException; an IOException fails the test as an AssertionError.
        try (Scanner scanner = new Scanner(activity.getAssets().open(name), "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
