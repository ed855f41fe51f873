/*
 * Exercises the movie detail screen: its header fields, the reviews and short-comment lists with
 * load-more and pull-to-refresh, collecting from the menu, sharing behind a permission, and an
 * unknown movie's failure path. Every test opens the screen through open, which stores its
 * controller so the @After hook can destroy it. A test that opens a second screen destroys the
 * first itself.
 */
package io.galvafen.movie.ui.activity;

import static io.galvafen.movie.AppHost.await;
import static io.galvafen.movie.AppHost.text;
import static io.galvafen.movie.ui.activity.DetailScreens.awaitRows;
import static io.galvafen.movie.ui.activity.DetailScreens.inTheaters;
import static io.galvafen.movie.ui.activity.DetailScreens.openMovie;
import static io.galvafen.movie.ui.activity.DetailScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.Config;
import io.galvafen.movie.AppHost.Until;
import io.galvafen.movie.data.CollectDao;
import io.galvafen.movie.entity.Image;
import io.galvafen.movie.entity.Subject;
import movieapi.SharedMovieApiServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailActivityTest {
    /**
     * Holds only the most recently opened screen, which is the one closeDetail destroys.
     */
    private ActivityController<MovieDetailActivity> controller;

    @BeforeClass
    public static void startServer() {
        SharedMovieApiServer.use();
    }

    @After
    public void closeDetail() {
        // Unregisters the screen from the event bus.
        controller.destroy();
    }

    private MovieDetailActivity open(Subject subject) throws InterruptedException {
        // A bare Activity acts as the caller, so only the detail screen's own behaviour is
        // exercised.
        controller = openMovie(Robolectric.buildActivity(Activity.class).setup().get(), subject);
        return controller.get();
    }

    @Test
    public void detailShowsTheServedTitleRatingAndPhotoCount() throws Exception {
        final MovieDetailActivity detail = open(inTheaters(0));
        await(new Until() {
            public boolean done() {
                // Both conditions are awaited, because the photo count text can be set after
                // subjectLoaded turns true.
                return detail.subjectLoaded && detail.binding.tvPhotos.getText().toString().equals("6张剧照");
            }
        });
        // The collapsing title carries a leading space before the served title.
        assertEquals(" 星河彼岸", detail.binding.collapsingToolbar.getTitle().toString());
        assertEquals("8.9", detail.binding.tvScore.getText().toString());
        // A delta of 0 requires the bar to show exactly 4.
        assertEquals(4, detail.binding.ratingBar.getRating(), 0);
    }

    @Test
    public void reviewsAndShortCommentsListTheServedPagesAndLoadMoreAppendsTheNext() throws Exception {
        MovieDetailActivity detail = open(inTheaters(0));
        RecyclerView reviews = page(detail, 0);
        RecyclerView comments = page(detail, 1);
        // 20 rows and the load-more footer.
        awaitRows(reviews, 21);
        awaitRows(comments, 21);
        assertTrue(text(reviews.getChildAt(0)).startsWith("阿木 回家的路比星河还长"));
        // The user turns to the short comments tab, then reads both lists to their ends.
        detail.binding.tabLayout.getTabStrip().getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, detail.binding.vpContent.getCurrentItem());
        assertTrue(text(comments.getChildAt(0)).contains("太好看了，哭了两次。"));

        reviews.scrollToPosition(20);
        comments.scrollToPosition(20);
        // Scrolling to the footer at position 20 loads the next page. Reviews grow by one row to
        // 22 and comments by two rows to 23, with no footer left.
        awaitRows(reviews, 22);
        awaitRows(comments, 23);
        // All loaded: no footer is left.
        assertEquals(22, reviews.getAdapter().getItemCount());
        assertEquals(23, comments.getAdapter().getItemCount());
        comments.scrollToPosition(22);
        ShadowLooper.idleMainLooper();
        // Position 22 is the last of the 23 comments, so this reads the final one served.
        assertTrue(text(comments.findViewHolderForAdapterPosition(22).itemView).endsWith("期待续集。"));
        // A pull on each list, read to its end, brings back its first page.
        for (int position = 0; position < 2; position++) {
            RecyclerView list = page(detail, position);
            // Each list is first scrolled to its end, so the refresh has to reset a list that has
            // loaded all of its pages.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper();
            final SwipeRefreshLayout pull = (SwipeRefreshLayout) list.getParent();
            // No swipe gesture is simulated, so the spinner is set by hand and the page fragment's
            // onRefresh is called directly.
            pull.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) detail.pagerAdapter.findPageFragment(
                    detail.binding.vpContent.getId(), position)).onRefresh();
            await(new Until() {
                public boolean done() {
                    // The refresh is done once the fragment clears the spinner.
                    return !pull.isRefreshing();
                }
            });
            ShadowLooper.idleMainLooper();
            list.scrollToPosition(0);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(text(reviews.getChildAt(0)).startsWith("阿木 回家的路比星河还长"));
        assertTrue(text(comments.getChildAt(0)).contains("太好看了，哭了两次。"));

        // 21 reviews and 21 short comments: one past the first page, and it loads too.
        controller.destroy();
        detail = open(inTheaters(3));
        // Both lists hold 21 entries, so each has one entry past its first page of 20.
        for (final RecyclerView list : new RecyclerView[]{page(detail, 0), page(detail, 1)}) {
            awaitRows(list, 21);
            list.scrollToPosition(20);
            await(new Until() {
                public boolean done() {
                    // The loaded row is taller than the footer it replaces: scroll it into view.
                    list.scrollToPosition(20);
                    RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(20);
                    return last != null && text(last.itemView).contains("第21");
                }
            });
        }
    }

    @Test
    public void collectingThenUncollectingFromTheMenuChangesTheCollectionAndTheMenu() throws Exception {
        Subject movie = inTheaters(19);
        Menu menu = open(movie).binding.toolbar.getMenu();
        assertEquals("收藏", menu.findItem(R.id.action_collect).getTitle());

        // The menu action runs synchronously, so the collection and the item's title change before
        // the next line.
        menu.performIdentifierAction(R.id.action_collect, 0);
        assertTrue(CollectDao.getInstance().isSubjectCollected(movie.getId()));
        assertEquals("已收藏", menu.findItem(R.id.action_collect).getTitle());

        menu.performIdentifierAction(R.id.action_collect, 0);
        assertFalse(CollectDao.getInstance().isSubjectCollected(movie.getId()));
        assertEquals("收藏", menu.findItem(R.id.action_collect).getTitle());
    }

    @Test
    public void sharingTheMovieAsksForStorageAndSharesOnlyWhenGranted() throws Exception {
        MovieDetailActivity detail = open(inTheaters(0));
        detail.binding.toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        // The share first requests a permission, and the request code must be 100 to match the
        // results fed in below.
        assertEquals(100, shadowOf(detail).getLastRequestedPermission().requestCode);

        // A denial only shows a toast; no share dialog is opened.
        detail.onRequestPermissionsResult(100, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("需要获取权限才能分享！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        detail.onRequestPermissionsResult(100, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        // Once the permission is granted, the share dialog appears, and a moments share ends in
        // the success toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat_moments).performClick();
        await(new Until() {
            public boolean done() {
                return "分享成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The share's text names the movie.
        assertEquals("星河彼岸", Config.getString("TITLE"));
    }

    @Test
    public void anUnknownMovieShowsTheErrorPathNotACrash() throws Exception {
        // The id is one the server does not serve, so the detail load fails.
        Subject unknown = new Subject();
        unknown.setId("26199999");
        unknown.setTitle("不存在的电影");
        // An empty Image is set so the subject has an images object, which a bare new Subject
        // lacks.
        unknown.setImages(new Image());
        final MovieDetailActivity detail = open(unknown);
        final RecyclerView reviews = page(detail, 0);
        await(new Until() {
            public boolean done() {
                return text(reviews).equals("获取网络数据失败");
            }
        });
        // After the failure, the header keeps the passed title and shows a photo count of 0.
        assertFalse(detail.subjectLoaded);
        assertEquals(" 不存在的电影", detail.binding.collapsingToolbar.getTitle().toString());
        assertEquals("0张剧照", detail.binding.tvPhotos.getText().toString());
    }
}
