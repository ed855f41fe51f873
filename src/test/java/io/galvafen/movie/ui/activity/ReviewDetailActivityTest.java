/*
 * Opens review detail screens and checks their content, read marking, sharing and failure
 * reporting. Reviews come from the movie API, and the review page is read from the address in the
 * movie.review.url system property. Tests that change that property restore it in finally, so
 * later tests see the shared value. openReview fetches one movie's second review and opens it
 * through NavigatorImpl; awaitContent waits until the comment box is filled and visible.
 */
package io.galvafen.movie.ui.activity;

import static io.galvafen.movie.AppHost.await;
import static io.galvafen.movie.AppHost.next;
import static io.galvafen.movie.AppHost.text;
import static io.galvafen.movie.ui.activity.DetailScreens.awaitRows;
import static io.galvafen.movie.ui.activity.DetailScreens.awaitSnackbar;
import static io.galvafen.movie.ui.activity.DetailScreens.inTheaters;
import static io.galvafen.movie.ui.activity.DetailScreens.openMovie;
import static io.galvafen.movie.ui.activity.DetailScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.AppHost.Until;
import io.galvafen.movie.entity.Reviews;
import io.galvafen.movie.http.ServiceFactory;
import io.galvafen.movie.net.MovieApi;
import io.galvafen.movie.ui.navigator.NavigatorImpl;
import movieapi.SharedMovieApiServer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReviewDetailActivityTest {
    @BeforeClass
    public static void startServer() {
        SharedMovieApiServer.use();
    }

    @Test
    public void aReviewOpensWholeAndIsThenMarkedReadWhichItsRowShowsWithTheUnreadSwitchOn() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Turning on the unread switch makes each review row show its read state; row 1 starts as
        // unread.
        home.get().binding.leftMenu.unreadSwitch.performClick();
        ActivityController<MovieDetailActivity> detail = openMovie(home.get(), inTheaters(0));
        RecyclerView reviews = page(detail.get(), 0);
        awaitRows(reviews, 21);
        ViewGroup row = (ViewGroup) reviews.getChildAt(1);
        assertTrue(text(row).startsWith("小鹿 未读 一部关于选择的电影"));

        // The row's first child takes the click that opens the review.
        row.getChildAt(0).performClick();
        final ReviewDetailActivity review = (ReviewDetailActivity) next(detail.get());
        awaitContent(review);
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < review.binding.commentBox.getChildCount(); i++) {
            View part = review.binding.commentBox.getChildAt(i);
            parts.add(part instanceof ImageView ? "image" : ((TextView) part).getText().toString());
        }
        // The box holds text, then an image, then text, in the order the parts were added.
        assertEquals(Arrays.asList("一部关于选择的电影。第2篇长评的开头，说说我对这部电影的整体感受。", "image",
                "图后的段落1：这一段写画面与人物。最后，推荐大家去影院看。"), parts);
        // The same row view, already on screen, now shows read, without the list being reloaded.
        assertTrue(text(row).startsWith("小鹿 已读 一部关于选择的电影"));
        detail.destroy();
        home.destroy();
    }

    @Test
    public void sharingAReviewToWechatReportsSuccess() throws Exception {
        ReviewDetailActivity review = openReview();
        // The storage permissions are granted up front, so the share goes straight to its dialog
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        review.binding.toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).performClick();
        await(new Until() {
            public boolean done() {
                return "分享成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void aReviewPageThatCannotBeReadIsReported() throws Exception {
        String pages = System.getProperty("movie.review.url");
        // Swapping the path segment points the screen at a page that cannot be read; finally
        // restores the shared address.
        System.setProperty("movie.review.url", pages.replace("/review/", "/missing/"));
        try {
            awaitSnackbar(openReview(), "加载文本失败");
        } finally {
            System.setProperty("movie.review.url", pages);
        }
    }

    @Test
    public void aReviewPageWithoutItsImageBlockShowsTheTextAlone() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                // The served page lacks the blocks a review page has, holding only one paragraph.
                byte[] page = "<html><body><p>页面改版了</p></body></html>".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, page.length);
                exchange.getResponseBody().write(page);
                exchange.close();
            }
        });
        other.start();
        String pages = System.getProperty("movie.review.url");
        System.setProperty("movie.review.url", "http://127.0.0.1:" + other.getAddress().getPort() + "/review/");
        try {
            final ReviewDetailActivity review = openReview();
            awaitContent(review);
            ShadowLooper.idleMainLooper();
            // The page's own paragraph is not shown. The box holds the same two text parts as a
            // full review, joined without the image.
            assertEquals("一部关于选择的电影。第2篇长评的开头，说说我对这部电影的整体感受。 图后的段落1：这一段写画面与人物。最后，推荐大家去影院看。",
                    text(review.binding.commentBox));
        } finally {
            System.setProperty("movie.review.url", pages);
            // Stopped with no delay once the property has been restored.
            other.stop(0);
        }
    }

    /** Waits until the review's content is added and shown. */
    private static void awaitContent(final ReviewDetailActivity review) throws InterruptedException {
        await(new Until() {
            public boolean done() {
                return review.binding.commentBox.getChildCount() > 0
                        && review.binding.commentBox.getVisibility() == View.VISIBLE;
            }
        });
    }

    /** Opens the movie's second review as a random pick on its detail screen does. */
    private static ReviewDetailActivity openReview() throws Exception {
        // Asks for the movie's first page of 20 reviews and takes the one at index 1, the second.
        Reviews review = ServiceFactory.create(MovieApi.class).getSubjectReviews("26100001", "YOUR_API_KEY", 0, 20)
                .execute().body().getReviews().get(1);
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        // The navigator starts the review screen from the bare host, which next then returns.
        new NavigatorImpl(detail).showReviewDetail(review, "星河彼岸");
        return (ReviewDetailActivity) next(detail);
    }
}
