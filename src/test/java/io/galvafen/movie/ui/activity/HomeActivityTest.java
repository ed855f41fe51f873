/*
 * Drives the home screen against the shared API server. It covers paging the first tab to its last
 * movie, a pull refresh, recreating the screen, text and tag search, the night switch and its
 * saved state, the unread switch, and the error row and message when the API is down. Each test
 * starts its own HomeActivity through AppHost and waits on Until conditions that poll adapters,
 * shown texts and theme state while the main looper advances. waitForItems wants an exact count,
 * so a list that passes that count keeps the wait going until await's timeout fails the test.
 */
package io.galvafen.movie.ui.activity;

import static io.galvafen.movie.AppHost.await;
import static io.galvafen.movie.AppHost.press;
import static io.galvafen.movie.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.AppHost;
import io.galvafen.movie.AppHost.Until;
import io.galvafen.movie.ui.ShareUtils;
import io.galvafen.movie.ui.ThemeManager;
import movieapi.SharedMovieApiServer;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Started once for the class so every test here reaches the API; the stopped-API test restarts
     * it when it is done.
     */
    @BeforeClass
    public static void startServer() {
        SharedMovieApiServer.use();
    }

    @Test
    public void firstTabLoadsMoreUntilTheEndAndAPullRefreshesIt() throws Exception {
        HomeActivity home = startHome();
        RecyclerView list = firstList(home);
        // in_theaters holds 20 movies: a page of 18 and the load-more row.
        waitForItems(list, 19);
        assertEquals(Arrays.asList("星河彼岸", "8.9"), texts(list.getChildAt(0)));
        scrollToEnd(list);
        // Scrolling to the footer loads the last 2 movies: 18 plus 2 movie rows plus the load-more
        // row make 21.
        waitForItems(list, 21);
        // findViewByPosition returns a view only for a laid-out position, so this relies on the
        // scroll having brought position 19 on screen.
        assertEquals(Arrays.asList("父亲的船", "9.0"), texts(list.getLayoutManager().findViewByPosition(19)));
        // Reaching the load-more row again tells the user this was the last movie and drops the row.
        scrollToEnd(list);
        // 20 rows means all 20 movies and no footer.
        waitForItems(list, 20);
        assertTrue(texts(home.binding.mainContent).contains("已是最后一项"));
        // A pull (the refresh layout's listener) brings back the first page alone.
        home.pagerAdapter.getFragments().get(0).onRefresh();
        // Back to the first page: 18 movies and the footer, 19 rows.
        waitForItems(list, 19);
        list.scrollToPosition(0);
        // The text is awaited, not asserted, because the rows are bound again after the scroll.
        await(shown(list, "星河彼岸"));
    }

    @Test
    public void aRecreatedHomeScreenReachesThePagesThePagerRestored() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        waitForItems(firstList(controller.get()), 19);
        // recreate destroys the activity and builds a new one from its saved state, as a
        // configuration change does, and the pager restores its fragments.
        controller.recreate();
        HomeActivity home = controller.get();
        // The fragment the pager adapter hands out must be the attached one, or its list would
        // never load.
        assertTrue(home.pagerAdapter.getFragments().get(0).isAdded());
        waitForItems(firstList(home), 19);
        controller.destroy();
    }

    @Test
    public void textSearchListsTheMatchesAndAnEmptyQueryBringsBackTheTags() throws Exception {
        HomeActivity home = startHome();
        home.searchItem.expandActionView();
        // Passing true submits the query, so the search starts at once.
        home.searchView.setQuery("BLUE", true);
        RecyclerView results = home.searchFragment.getView().findViewById(R.id.recycler_view);
        waitForItems(results, 2);
        await(shown(results, "Blue Moon Café"));
        assertTrue(texts(results).contains("Blue Harbor"));

        // Clearing the query without submitting still updates the results, back to the single tag
        // row.
        home.searchView.setQuery("", false);
        waitForItems(results, 1);
        await(shown(results, "科幻"));
    }

    @Test
    public void tagSearchListsTheMoviesOfThatGenre() throws Exception {
        HomeActivity home = startHome();
        home.searchItem.expandActionView();
        RecyclerView results = home.searchFragment.getView().findViewById(R.id.recycler_view);
        await(shown(results, "科幻"));
        // press clicks the first view under the results whose text contains the tag, as a user tap
        // on the tag would; the tag then fills the search box.
        press(results, "科幻");
        assertEquals("科幻", home.searchView.getQuery().toString());
        // Four rows come back for this genre from the server's data, three of them checked by
        // title below.
        waitForItems(results, 4);
        await(shown(results, "The Last Signal"));
        assertTrue(texts(results).containsAll(Arrays.asList("星河彼岸", "铁甲之心")));

        // A query typed over the tag and submitted searches the titles.
        home.searchView.setQuery("星", true);
        waitForItems(results, 2);
        await(shown(results, "星际快递"));
        assertTrue(texts(results).contains("星河彼岸"));
    }

    @Test
    public void nightSwitchChangesTheThemeAndIsRemembered() throws Exception {
        final HomeActivity home = startHome();
        waitForItems(firstList(home), 19);
        // The click flips the switch and starts the reveal; waitForTheme waits for both the new
        // mode and the end of the change.
        home.binding.leftMenu.nightThemeSwitch.performClick();
        waitForTheme(home, true);
        // The reveal ran on this screen, which stays and is painted for the night.
        assertEquals(View.GONE, home.binding.hintView.getVisibility());
        // The toolbar and the first tab's refresh layout must carry the night colours once the
        // reveal is over.
        assertEquals(0xFF222225, ((ColorDrawable) home.binding.toolbar.getBackground()).getColor());
        assertEquals(0xFF1C1C1C, ((ColorDrawable) home.pagerAdapter.getFragments().get(0).getRefreshLayout().getBackground()).getColor());
        // The choice is saved, and the home screen started next reads it.
        assertTrue(ThemeManager.getInstance().isNightModeSaved());

        // A home screen opened later starts in night mode, and its switch turns it back to day.
        HomeActivity later = startHome();
        assertTrue(later.binding.leftMenu.nightThemeSwitch.isChecked());
        later.binding.leftMenu.nightThemeSwitch.performClick();
        waitForTheme(later, false);
        assertFalse(ThemeManager.getInstance().isNightModeSaved());
    }

    @Test
    public void unreadSwitchIsStoredForTheReviews() throws Exception {
        HomeActivity home = startHome();
        home.binding.leftMenu.unreadSwitch.performClick();
        // The state is stored on each click, so a second click turns it off again.
        assertTrue(ShareUtils.hasUnreadState());
        home.binding.leftMenu.unreadSwitch.performClick();
        assertFalse(ShareUtils.hasUnreadState());
    }

    @Test
    public void stoppedApiShowsTheErrorRowAndMessage() throws Exception {
        // With the shared server stopped every request fails; the finally restarts it so later
        // tests in this class still reach the API.
        SharedMovieApiServer.stop();
        try {
            HomeActivity home = startHome();
            await(shown(home.binding.mainContent, "无法连接到网络，请检查网络设置"));
            // The first list holds nothing but the error row.
            assertEquals(Arrays.asList("获取网络数据失败"), texts(firstList(home)));
        } finally {
            SharedMovieApiServer.restart();
        }
    }

    private static HomeActivity startHome() throws Exception {
        // AppHost.start returns a created, started and resumed activity, but searchItem is set
        // later, so the wait keeps search from being used before it exists.
        final HomeActivity home = (HomeActivity) AppHost.start(HomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        await(new Until() {
            public boolean done() {
                return home.searchItem != null;
            }
        });
        return home;
    }

    private static RecyclerView firstList(HomeActivity home) {
        return home.pagerAdapter.getFragments().get(0).getView().findViewById(R.id.recycler_view);
    }

    private static void scrollToEnd(RecyclerView list) {
        // The last position, which is the load-more footer while more may come.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    private static void waitForItems(final RecyclerView list, final int count) throws Exception {
        await(new Until() {
            public boolean done() {
                // An exact match, so the wait goes on while the list holds more rows than asked
                // for as well as fewer.
                return list.getAdapter().getItemCount() == count;
            }
        });
    }

    /** Waits for the reveal over the switched theme to end. */
    private static void waitForTheme(final HomeActivity home, final boolean night) throws Exception {
        await(new Until() {
            public boolean done() {
                // The mode must have flipped and the activity must report that its theme change is
                // over, so the colours checked afterwards are final.
                return ThemeManager.getInstance().isNightMode() == night && !home.isThemeChanging();
            }
        });
        // The resources' configuration must carry the night bit exactly when night mode is on.
        assertEquals(night, (home.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_YES) != 0);
    }

    private static Until shown(final View root, final String text) {
        return new Until() {
            public boolean done() {
                // texts counts only text views that are shown, so hidden rows do not satisfy the
                // wait.
                return texts(root).contains(text);
            }
        };
    }
}
