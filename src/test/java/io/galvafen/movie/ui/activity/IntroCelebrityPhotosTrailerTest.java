/*
 * Drives a movie's detail screen into its secondary screens under Robolectric: the cast intro, a
 * celebrity's page, the photo pager with saving, and the trailer dialog with its full-screen
 * player. Each test opens a screen by a click, a menu action or an intent. It takes the started
 * activity with next, then waits with await or idle until the delayed data has arrived before
 * asserting. openMovieDetail, openPhotos and tap are shared helpers. tap replays a ripple's touch
 * and draws its animation, because its listener hears of the click only after the last frame.
 */
package io.galvafen.movie.ui.activity;

import static io.galvafen.movie.AppHost.await;
import static io.galvafen.movie.AppHost.idle;
import static io.galvafen.movie.AppHost.next;
import static io.galvafen.movie.AppHost.press;
import static io.galvafen.movie.AppHost.start;
import static io.galvafen.movie.AppHost.text;
import static io.galvafen.movie.ui.activity.DetailScreens.awaitSnackbar;
import static io.galvafen.movie.ui.activity.DetailScreens.inTheaters;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.andexert.library.RippleView;
import com.google.gson.Gson;
import com.pumpkin.videoplayerwea.R;
import com.universalvideoview.UniversalVideoView;

import io.galvafen.library.Config;
import io.galvafen.movie.AppHost.Until;
import io.galvafen.movie.bean.Constants;
import io.galvafen.movie.binding.ActivityCelebrityIntroBinding;
import io.galvafen.movie.binding.ItemVideoBinding;
import io.galvafen.movie.entity.Photo;
import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.entity.VideoInfo;
import movieapi.SharedMovieApiServer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A movie's intro and cast, a celebrity, photos and trailers, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroCelebrityPhotosTrailerTest {
    @BeforeClass
    public static void startServer() {
        // Runs once before any test in the class, so every screen started below talks to the
        // shared movie API server.
        SharedMovieApiServer.use();
    }

    @Test
    public void introListsTheSynopsisAndTheCast() throws Exception {
        MovieDetailActivity detail = openMovieDetail();
        // The toolbar's reviews menu action is what starts the intro screen here; next then
        // returns the activity that detail started.
        detail.binding.toolbar.getMenu().performIdentifierAction(R.id.action_reviews, 0);
        CelebrityIntroActivity intro = (CelebrityIntroActivity) next(detail);
        // The rows come in 100 ms apart.
        idle(1);
        // findBinding resolves the binding of the layout that contains the list, which gives
        // access to both the summary view and the cast list.
        ActivityCelebrityIntroBinding binding = DataBindingUtil.findBinding(intro.findViewById(R.id.rv_content));
        assertEquals("一艘远航飞船上的年轻工程师在漫长的旅途中发现了回家的另一条路。", binding.summaryView.getText().toString());
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so all four expected rows must already be laid out when
        // this loop runs.
        for (int i = 0; i < binding.contentList.getChildCount(); i++) {
            rows.add(text(binding.contentList.getChildAt(i)));
        }
        // The comparison is ordered, so the director row must come before the three cast rows.
        assertEquals(Arrays.asList("林远舟 导演", "苏晚晴 主演", "陈墨 主演", "宋哲 主演"), rows);
    }

    @Test
    public void celebrityShowsNameWorksAndPhotoCountAndAWorkOpensItsMovie() throws Exception {
        // The intro as the movie detail's menu opens it.
        Intent introIntent = new Intent(RuntimeEnvironment.getApplication(), CelebrityIntroActivity.class)
                .putExtra("subject_obj", (Serializable) inTheaters(0));
        // The cast selects putExtra's Serializable overload for the intro, while openMovieDetail
        // passes the same subject through the Parcelable overload.
        CelebrityIntroActivity intro = (CelebrityIntroActivity) start(introIntent);
        idle(1);
        RecyclerView cast = intro.findViewById(R.id.rv_content);
        // 陈墨 (1274003): his row's card holds the clickable frame.
        ((ViewGroup) cast.getChildAt(2)).getChildAt(0).performClick();
        final CelebrityDetailActivity celebrity = (CelebrityDetailActivity) next(intro);
        // The works come in 100 ms apart.
        await(new Until() {
            public boolean done() {
                // The class waits for both conditions, because the works keep arriving one by one
                // after the load state changes; the adapter must hold all eight rows.
                return celebrity.loadState == 3 && celebrity.adapter.size() == 8;
            }
        });
        assertEquals("陈墨", celebrity.binding.nameView.getText().toString());
        assertEquals("演员/制片人", celebrity.binding.jobView.getText().toString());
        // The label carries the celebrity's photo count, 2 here, which differs from the movie's 6.
        assertEquals("共2张", celebrity.binding.photosLabel.getText().toString());

        // Row 1 of the list pairs with works.get(1), so the row's text is checked against the
        // subject it should open before it is clicked.
        View work = celebrity.binding.moviesList.getChildAt(1);
        Subject workSubject = celebrity.works.get(1).getSubject();
        assertTrue(text(work).startsWith(workSubject.getTitle()));
        work.performClick();
        final MovieDetailActivity detail = (MovieDetailActivity) next(celebrity);
        await(new Until() {
            public boolean done() {
                return detail.subjectLoaded;
            }
        });
        // Ids are compared rather than objects, so this holds whether the detail keeps the passed
        // subject or loads its own copy.
        assertEquals(workSubject.getId(), detail.subject.getId());
    }

    @Test
    public void photosPageThroughAMoviesAndACelebritysAndOneIsSaved() throws Exception {
        final MovieDetailActivity detail = openMovieDetail();
        await(new Until() {
            public boolean done() {
                // A click made before the label has a listener would start nothing, and openPhotos
                // would then find no PhotosActivity.
                return detail.binding.tvPhotos.hasOnClickListeners();
            }
        });
        assertEquals("6张剧照", detail.binding.tvPhotos.getText().toString());
        detail.binding.tvPhotos.performClick();
        PhotosActivity moviePhotos = openPhotos(detail);
        // The title reads position over total, counted from 1. setCurrentItem(2) selects the third
        // photo, which gives 3/6.
        assertEquals("1/6", moviePhotos.binding.toolbar.getTitle().toString());
        moviePhotos.binding.vpPhotos.setCurrentItem(2);
        assertEquals("3/6", moviePhotos.binding.toolbar.getTitle().toString());
        // The name under the pager follows the current page, index 2.
        assertEquals(moviePhotos.photos.get(2).getAuthor().getName(), moviePhotos.binding.tvName.getText().toString());

        // The folder is captured before saving. The count of 1 asserted below means it must start
        // empty in this test.
        File folder = new File(Config.getImagePath());
        // Saving goes through the ripple, so tap with its drawn frames is needed here;
        // performClick alone would not reach the listener.
        tap(moviePhotos.binding.rvDownload);
        awaitSnackbar(moviePhotos, "图片已保存到" + Config.getImagePath() + "文件夹");
        assertEquals(1, folder.list().length);
        // Both checks together show that the file holds image bytes, not just an empty placeholder
        // file.
        assertTrue(folder.listFiles()[0].length() > 0);

        // 苏晚晴 (1274002) has 4 photos.
        final CelebrityDetailActivity celebrity = Robolectric.buildActivity(CelebrityDetailActivity.class,
                CelebrityDetailActivity.createIntent(detail, detail.subject.getCasts().get(0))).setup().get();
        await(new Until() {
            public boolean done() {
                return celebrity.loadState == 3;
            }
        });
        // Unlike the download ripple, this layout's click opens the photos at once with
        // performClick.
        celebrity.binding.rippleLayout.performClick();
        PhotosActivity celebrityPhotos = openPhotos(celebrity);
        assertEquals("1/4", celebrityPhotos.binding.toolbar.getTitle().toString());
        // Index 3 is the last of four photos, which gives 4/4.
        celebrityPhotos.binding.vpPhotos.setCurrentItem(3);
        assertEquals("4/4", celebrityPhotos.binding.toolbar.getTitle().toString());

        // A photo whose image is gone from the server: the failure is reported, nothing is saved.
        String missing = celebrityPhotos.photos.get(3).getImage().replace("photo.png", "missing.png");
        // Gson fills only the image field and leaves the rest unset. Writing at index 3 keeps the
        // current page pointing at the broken photo.
        celebrityPhotos.photos.set(3, new Gson().fromJson("{\"image\":\"" + missing + "\"}", Photo.class));
        tap(celebrityPhotos.binding.rvDownload);
        awaitSnackbar(celebrityPhotos, "图片保存失败");
        // Still one file: the failed save added nothing and left the earlier saved file in place.
        assertEquals(1, folder.list().length);
    }

    @Test
    public void aTrailerPlaysAnotherIsPickedAndFullScreenReturnsThePosition() throws Exception {
        MovieDetailActivity detail = openMovieDetail();
        detail.binding.ibtnVideo.performClick();
        // The dialog is shown through the main looper, so it must run before getLatestDialog can
        // return the dialog.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        UniversalVideoView player = dialog.findViewById(R.id.video_view);
        List<VideoInfo> trailers = detail.subject.getTrailers();
        // The dialog loads and starts the first trailer on its own, with no pick needed.
        assertEquals(trailers.get(0).getUrl(), shadowOf(player).getVideoPath());
        assertTrue(player.isPlaying());

        // Played to 5 s, then paused with the same button.
        player.seekTo(5000);
        detail.binding.ibtnVideo.performClick();
        assertFalse(player.isPlaying());
        RecyclerView episodes = dialog.findViewById(R.id.rv_episodes);
        // The episode rows are data-bound, so the ripple is reached through each row's binding and
        // tapped.
        tap(DataBindingUtil.<ItemVideoBinding>getBinding(episodes.getChildAt(1)).rippleView);
        ShadowLooper.idleMainLooper();
        assertEquals(trailers.get(1).getUrl(), shadowOf(player).getVideoPath());
        // A newly picked trailer starts from 0 ms, not from the 5000 ms of the one left behind.
        assertEquals(0, player.getCurrentPosition());
        assertTrue(player.isPlaying());
        // Back to the first trailer: it resumes where it was paused.
        tap(DataBindingUtil.<ItemVideoBinding>getBinding(episodes.getChildAt(0)).rippleView);
        ShadowLooper.idleMainLooper();
        assertEquals(trailers.get(0).getUrl(), shadowOf(player).getVideoPath());
        assertEquals(5000, player.getCurrentPosition());
        assertTrue(player.isPlaying());

        // Full screen at 7 s; back from it at 9 s, where the dialog goes on.
        player.seekTo(7000);
        // Full screen goes through startActivityForResult. Robolectric only records that call, so
        // the activity is built from the recorded intent below.
        press(dialog.findViewById(R.id.media_controller), "Full screen");
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(Constants.VIDEO_REQUST_CODE, request.requestCode);
        // Whatever the detail put into the intent reaches this player; the asserts below expect
        // the first trailer's URL and the 7000 ms position.
        FullScreenActivity fullScreen = Robolectric.buildActivity(FullScreenActivity.class, request.intent).setup().get();
        UniversalVideoView fullPlayer = fullScreen.findViewById(R.id.videoView);
        assertEquals(trailers.get(0).getUrl(), shadowOf(fullPlayer).getVideoPath());
        assertEquals(7000, fullPlayer.getCurrentPosition());
        assertTrue(fullPlayer.isPlaying());
        fullPlayer.seekTo(9000);
        press(fullScreen.findViewById(R.id.media_controller), "Back");
        assertTrue(fullScreen.isFinishing());
        // receiveResult hands the full screen's result back to the detail, as the system would on
        // return; the dialog player's 9000 ms position comes from that result.
        shadowOf(detail).receiveResult(request.intent, shadowOf(fullScreen).getResultCode(),
                shadowOf(fullScreen).getResultIntent());
        assertEquals(9000, player.getCurrentPosition());
        assertTrue(player.isPlaying());

        // Paused in full screen at 11 s: back in the dialog, paused at 11 s.
        press(dialog.findViewById(R.id.media_controller), "Full screen");
        request = shadowOf(detail).getNextStartedActivityForResult();
        fullScreen = Robolectric.buildActivity(FullScreenActivity.class, request.intent).setup().get();
        fullPlayer = fullScreen.findViewById(R.id.videoView);
        fullPlayer.seekTo(11000);
        // Pausing before Back makes the result carry a paused state, so the dialog comes back
        // paused at 11000 ms.
        fullPlayer.pause();
        press(fullScreen.findViewById(R.id.media_controller), "Back");
        shadowOf(detail).receiveResult(request.intent, shadowOf(fullScreen).getResultCode(),
                shadowOf(fullScreen).getResultIntent());
        assertEquals(11000, player.getCurrentPosition());
        assertFalse(player.isPlaying());
    }

    /** The first movie's detail, as a list opens it, once its subject has loaded. */
    private static MovieDetailActivity openMovieDetail() throws Exception {
        final MovieDetailActivity detail = (MovieDetailActivity) start(new Intent(RuntimeEnvironment.getApplication(),
                MovieDetailActivity.class).putExtra("subject_obj", (Parcelable) inTheaters(0)));
        // Callers read detail.subject, its casts and its trailers right away, so the subject must
        // be loaded before this returns.
        await(new Until() {
            public boolean done() {
                return detail.subjectLoaded;
            }
        });
        return detail;
    }

    /**
     * Takes the PhotosActivity started from the given screen and waits until its photo list is
     * filled, so page titles and photo fields can be asserted.
     */
    private static PhotosActivity openPhotos(Activity from) throws Exception {
        final PhotosActivity photos = (PhotosActivity) next(from);
        await(new Until() {
            public boolean done() {
                return photos.photos.size() > 0;
            }
        });
        return photos;
    }

    /** A tap on a ripple, whose listener hears of it once the ripple's last frame is drawn. */
    private static void tap(RippleView ripple) {
        // Both events share this down time. The up event is stamped 50 ms later, and both land at
        // (1, 1) inside the view.
        long now = SystemClock.uptimeMillis();
        ripple.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ripple.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // A 1×1 bitmap is enough: the drawn pixels are never inspected, and each draw only moves
        // the ripple's animation forward.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // One hundred draws carry the ripple past its last frame, which is when it reports the
        // click to its listener.
        for (int frame = 0; frame < 100; frame++) {
            ripple.draw(canvas);
        }
    }
}
