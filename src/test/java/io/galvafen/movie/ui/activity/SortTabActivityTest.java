/*
 * Robolectric tests of the tab sorting screen. The first test drags, removes and adds tabs, saves
 * them through the menu and its dialog, then checks the home screen's tab strip and the stored
 * tabs. The second checks that going back with unsaved changes asks first and keeps the stored
 * tabs. Both tests use the same stored tab records, so the first puts them back to the seeded
 * state in restoreTabs.
 */
package io.galvafen.movie.ui.activity;

import static io.galvafen.movie.AppHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.bean.ConstantsDB;
import io.galvafen.movie.data.TabDao;
import io.galvafen.movie.model.RealmRecord;
import io.realm.Realm;
import movieapi.SharedMovieApiServer;

import java.util.ArrayList;
import java.util.Arrays;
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
public class SortTabActivityTest {
    /**
     * The seeded tab order; in the seeded state only the first three are shown.
     */
    private static final List<String> TITLES = Arrays.asList(ConstantsDB.tabTitle);

    @BeforeClass
    public static void startServer() {
        SharedMovieApiServer.use();
    }

    @Test
    public void draggedAddedAndRemovedTabsAreSavedAndTheHomeScreenFollows() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            assertEquals(TITLES.subList(0, 3), tabs(home.get()));
            home.get().binding.ibtnEdit.performClick();
            Intent intent = shadowOf(home.get()).getNextStartedActivity();
            SortTabActivity sort = Robolectric.buildActivity(SortTabActivity.class, intent).setup().get();
            RecyclerView list = sort.binding.rcyList;

            // Row 0 dropped on row 1 swaps the two. Clicking child 1 of row 2 removes the third
            // row, and chip 0 then adds its tab, giving rows of seeded 2nd, seeded 1st, then the
            // chip's tab.
            drag(list, 0, 1);
            row(list, 2).getChildAt(1).performClick();
            final List<Integer> inserted = new ArrayList<>();
            // Registered after the drag and the removal, so only the chip's insertion is recorded.
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    inserted.add(positionStart);
                }
            });
            sort.binding.flexboxLayout.getChildAt(0).performClick();
            idle(1);
            assertEquals(Arrays.asList("Top250", "正在热映", "北美票房榜"), rows(list));
            // The list is told of the chip's tab where it was added, as its last row.
            assertEquals(Arrays.asList(2), inserted);

            shadowOf(sort).clickMenuItem(R.id.action_edit);
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            idle(1);
            assertEquals(Arrays.asList("Top250", "正在热映", "北美票房榜"), tabs(home.get()));
            // The tabs no longer shown: the removed one and the other hidden ones.
            assertEquals(Arrays.asList("口碑榜", "新片榜", "即将上映"), names(TabDao.getInstance().getTabs(false)));
            assertTrue(sort.isFinishing());
        } finally {
            home.destroy();
            // The saved order would otherwise stay in the stored tabs for the tests that follow.
            restoreTabs();
        }
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirstAndKeepsTheTabs() {
        SortTabActivity sort = Robolectric.buildActivity(SortTabActivity.class).setup().get();
        // Adding a chip is enough of a change to make going back ask first.
        sort.binding.flexboxLayout.getChildAt(0).performClick();
        sort.onBackPressed();
        assertFalse(sort.isFinishing());
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定放弃更改？", ask.getContentView().getText().toString());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(sort.isFinishing());
        // Confirming the discard finishes without saving, so the shown tabs stay the first three
        // seeded ones.
        assertEquals(TITLES.subList(0, 3), names(TabDao.getInstance().getTabs(true)));
    }

    /** A long press on the row, then a move over the target row, as a finger drags it. */
    private static void drag(RecyclerView list, int from, int to) {
        View row = list.getChildAt(from);
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Aimed at 90% of the target row's height, so the dragged row passes well over it.
        float targetY = list.getChildAt(to).getTop() + list.getChildAt(to).getHeight() * 0.9f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(1);
        // Ten even steps, each followed by 20 ms of main-looper time and all sharing one down
        // time, so the list sees a steady drag instead of a single jump.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + (targetY - y) * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, targetY, 0));
        idle(1);
    }

    /** The row's title and its remove button. */
    private static ViewGroup row(RecyclerView list, int position) {
        // Each list child wraps the row layout; the title is child 0 and the remove button child
        // 1.
        return (ViewGroup) ((ViewGroup) list.getChildAt(position)).getChildAt(0);
    }

    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only rows that are laid out are counted; all of them fit in this test.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) row(list, i).getChildAt(0)).getText().toString());
        }
        return names;
    }

    private static List<String> tabs(HomeActivity home) {
        List<String> names = new ArrayList<>();
        // Each child of the tab strip is taken as the TextView of one tab.
        ViewGroup strip = home.binding.tabLayout.getTabStrip();
        for (int i = 0; i < strip.getChildCount(); i++) {
            names.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private static List<String> names(List<RealmRecord> tabs) {
        List<String> names = new ArrayList<>();
        for (RealmRecord tab : tabs) {
            names.add(tab.getName());
        }
        return names;
    }

    /** Back to the seeded tabs: the first three shown, in the seeded order. */
    private static void restoreTabs() {
        // The writes must happen inside a Realm transaction.
        Realm realm = TabDao.getRealm();
        realm.beginTransaction();
        for (RealmRecord tab : TabDao.getInstance().queryTabs()) {
            // A name not in TITLES gets index -1, and, since -1 is below 3, it is also enabled.
            tab.setIndex(TITLES.indexOf(tab.getName()));
            tab.setEnabled(TITLES.indexOf(tab.getName()) < 3);
        }
        realm.commitTransaction();
    }
}
