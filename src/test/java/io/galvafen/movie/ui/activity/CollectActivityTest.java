/*
 * Drives the collection screen end to end. Two movies are saved and the collection is opened from
 * the home screen's left menu. The test then checks that the later save is listed first and that
 * tapping a card starts the detail screen with that movie. It also checks that in edit mode the
 * delete button removes a movie only once its confirm dialog is accepted. The helpers read titles
 * from the adapter's view models and fetch the bound row of a title after scrolling it into view.
 * The finally destroys the home screen and removes both movies, so the shared store is left as it
 * was found.
 */
package io.galvafen.movie.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.movie.binding.CollectItemBinding;
import io.galvafen.movie.data.CollectDao;
import io.galvafen.movie.entity.Celebrity;
import io.galvafen.movie.entity.Image;
import io.galvafen.movie.entity.Rating;
import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.ui.adapter.SwipeItemAdapter;
import io.galvafen.movie.ui.tag.SubjectViewModel;
import movieapi.SharedMovieApiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {
    @BeforeClass
    public static void startServer() {
        // The collection opens from the home screen, whose lists call the API.
        SharedMovieApiServer.use();
    }

    @Test
    public void collectionListsNewestFirstOpensOneAndDeletesAfterTheConfirm() throws InterruptedException {
        CollectDao dao = CollectDao.getInstance();
        dao.saveSubject(subject("collect-job-first", "收藏测试·先"));
        // The pause keeps the two saves apart in time; the list is expected to show the later one
        // first.
        Thread.sleep(5);
        dao.saveSubject(subject("collect-job-second", "收藏测试·后"));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            home.get().binding.leftMenu.collectText.performClick();
            // Under Robolectric the home screen only records the intent it started, so the
            // collection activity is built from that intent here.
            Intent intent = shadowOf(home.get()).getNextStartedActivity();
            CollectActivity activity = Robolectric.buildActivity(CollectActivity.class, intent).setup().get();
            List<String> titles = titles(activity);
            assertTrue(titles.indexOf("收藏测试·后") < titles.indexOf("收藏测试·先"));

            row(activity, "收藏测试·后").clickArea.performClick();
            // Idling runs any work the click queued on the main looper before the started activity
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The movie reaches the detail screen as a Parcelable extra under "subject_obj", and
            // its id must be the tapped card's.
            assertEquals("collect-job-second", ((Subject) detail.getParcelableExtra("subject_obj")).getId());

            assertEquals("编辑", activity.binding.toolbar.getMenu().findItem(R.id.action_edit).getTitle().toString());
            // The edit action switches the list into edit mode, and the action's title changes
            // with it, as the next assertion checks.
            shadowOf(activity).clickMenuItem(R.id.action_edit);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("保存", activity.binding.toolbar.getMenu().findItem(R.id.action_edit).getTitle().toString());
            row(activity, "收藏测试·先").collectButton.performClick();
            MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("确定删除该收藏？", confirm.getContentView().getText().toString());
            // The movie is still collected at this point, because the click only opened the
            // dialog.
            assertTrue(dao.isSubjectCollected("collect-job-first"));
            confirm.getActionButton(DialogAction.POSITIVE).performClick();
            // The removal and the list update run on the main looper after the positive button is
            // pressed, hence the idle.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dao.isSubjectCollected("collect-job-first"));
            assertFalse(titles(activity).contains("收藏测试·先"));
            assertTrue(titles(activity).contains("收藏测试·后"));
            // Still in edit mode, the remaining card keeps its delete button uncovered.
            assertTrue(row(activity, "收藏测试·后").collectButton.isEnabled());
        } finally {
            home.destroy();
            dao.removeSubject("collect-job-first");
            dao.removeSubject("collect-job-second");
        }
    }

    private static List<String> titles(CollectActivity activity) {
        List<String> titles = new ArrayList<>();
        // Every item of this adapter is cast to SubjectViewModel, so an item of any other type
        // would throw here.
        for (BaseViewModel item : ((SwipeItemAdapter) activity.binding.recyclerCollect.getAdapter()).getData()) {
            titles.add(((SubjectViewModel) item).getTitleText().get());
        }
        return titles;
    }

    /** The bound row of that title, scrolled into view. */
    private static CollectItemBinding row(CollectActivity activity, String title) {
        RecyclerView list = activity.binding.recyclerCollect;
        int position = titles(activity).indexOf(title);
        // A row has a view holder only once it is laid out, so it is scrolled into view and the
        // looper is given time first; findViewHolderForAdapterPosition returns null for a position
        // that is not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Builds a collectable movie with the fields the collection card and the store use, with an
     * empty cast list.
     */
    private static Subject subject(String id, String title) {
        Subject subject = new Subject();
        subject.setId(id);
        subject.setTitle(title);
        subject.setImages(new Image().setLarge("http://127.0.0.1/poster.png"));
        subject.setRating(new Rating().setAverage(8.0));
        subject.setGenres(Arrays.asList("剧情"));
        subject.setCasts(Collections.<Celebrity>emptyList());
        return subject;
    }
}
