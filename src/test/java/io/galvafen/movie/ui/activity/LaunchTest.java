/*
 * Checks where the launcher leads on a first start and on a later one. On a first start it opens
 * the guide, and the guide's action opens home and, once the guide is paused, leaves is_install
 * false. The next launch goes straight home, and home shows three tabs. launch builds the
 * manifest's launcher activity and idles through its delay before reading which screen it started.
 */
package io.galvafen.movie.ui.activity;

import static io.galvafen.movie.AppHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.galvafen.library.Config;
import movieapi.SharedMovieApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @BeforeClass
    public static void startServer() {
        // The home screen's lists call the API: never the real address.
        SharedMovieApiServer.use();
    }

    @Test
    public void firstStartShowsTheGuideWhichLeadsHomeAndLaterStartsGoHome() {
        Intent guide = launch();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        ActivityController<GuideActivity> guideController = Robolectric.buildActivity(GuideActivity.class, guide).setup();
        GuideActivity guideActivity = guideController.get();
        // The guide's action button is what starts the home screen.
        guideActivity.findViewById(com.pumpkin.videoplayerwea.R.id.tv_aciton).performClick();
        Intent home = shadowOf(guideActivity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The flag is asserted only after this pause, so the guide must be paused before
        // is_install can be read as false.
        guideController.pause();
        // The default of true means the assertion passes only if false was actually stored.
        assertFalse(Config.getBoolean("is_install", true));

        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());

        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals(3, homeActivity.binding.tabLayout.getTabStrip().getChildCount());
    }

    /** Starts the manifest's launcher and returns the screen it opens after its delay. */
    private static Intent launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so this checks the manifest's launcher
        // entry rather than a named class.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
        // Idling runs past the launcher's delay, so its next started activity has been recorded by
        // the time it is read.
        idle(2);
        return shadowOf(start).getNextStartedActivity();
    }
}
