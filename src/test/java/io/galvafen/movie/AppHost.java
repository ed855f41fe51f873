package io.galvafen.movie;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import movieapi.SharedMovieApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's host on this machine, not a test: it starts the API stand-in and the manifest's
 * launcher under Robolectric, goes on as a user would through the guide to the home screen, and
 * prints what the home screen shows. The app makes every screen itself; this class only starts
 * the activity an intent names, as the system does. The tests drive the screens with its static
 * helpers too. Run it with
 * mvn -B -q test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        SharedMovieApiServer.use();
        Context context = RuntimeEnvironment.getApplication();
        Activity start = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // The splash opens the guide; the user pages to its last page and taps its button.
        Activity guide = next(start);
        ViewPager banner = guide.findViewById(R.id.cb_banner);
        for (int page = 1; page < banner.getAdapter().getCount(); page++) {
            banner.setCurrentItem(page);
            idle(1);
        }
        for (int i = 0; i < banner.getChildCount(); i++) {
            View button = banner.getChildAt(i).findViewById(R.id.tv_aciton);
            if (button.getVisibility() == View.VISIBLE) {
                button.performClick();
            }
        }
        Activity home = next(guide);
        final RecyclerView movies = home.findViewById(R.id.viewpager_main).findViewById(R.id.recycler_view);
        await(new Until() {
            public boolean done() {
                return movies.getChildCount() > 0;
            }
        });
        System.out.println(texts(home.findViewById(R.id.toolbar)).get(0));
        List<String> tabs = texts(home.findViewById(R.id.tab_layout));
        System.out.println("Tabs: " + String.join(" | ", tabs));
        System.out.println(tabs.get(0) + ":");
        for (int i = 0; i < movies.getChildCount(); i++) {
            System.out.println("  " + String.join("  ", texts(movies.getChildAt(i))));
        }
    }

    /** Creates, starts and shows the activity the intent names. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the activity starts another one, then starts that one. */
    public static Activity next(final Activity activity) throws Exception {
        await(new Until() {
            public boolean done() {
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        });
        return start(shadowOf(activity).getNextStartedActivity());
    }

    /** What await waits for. */
    public abstract static class Until {
        public abstract boolean done();
    }

    /** Lets time pass on the main looper, and the stand-in answer, until done holds; fails after 10 s. */
    public static void await(Until until) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!until.done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    /** Lets that many seconds pass on the main looper. */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /** The texts shown under view, in layout order. */
    public static List<String> texts(View view) {
        return texts(view, true);
    }

    /** The texts of the visible text views under view, even where a parent hides them, joined by spaces. */
    public static String text(View view) {
        return String.join(" ", texts(view, false));
    }

    private static List<String> texts(View view, boolean shown) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && (shown ? view.isShown() : view.getVisibility() == View.VISIBLE)
                && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i), shown));
            }
        }
        return texts;
    }

    /** Clicks the first view under root that shows the given text. */
    public static void press(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }
}
