/*
 * Checks TabDao's tab records. There are six after seeding. getTabs(true) returns the first three
 * of ConstantsDB.tabTitle and getTabs(false) the last three, each list ordered by the records'
 * index field. setIndexes swaps two indexes in one Realm transaction, and the finally restores
 * them so later tests see the seeded order.
 */
package io.galvafen.movie.data;

import static org.junit.Assert.assertEquals;

import io.galvafen.movie.bean.ConstantsDB;
import io.galvafen.movie.model.RealmRecord;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabDaoTest {

    @Test
    public void tabsAreSeededOnceAndComeBackByVisibilitySortedByOrder() {
        TabDao dao = TabDao.getInstance();
        // AppContext has seeded the tabs on start; a second start seeds nothing.
        dao.ensureTabs();
        assertEquals(6, dao.queryTabs().size());
        List<String> titles = Arrays.asList(ConstantsDB.tabTitle);
        assertEquals(titles.subList(0, 3), names(dao.getTabs(true)));
        assertEquals(titles.subList(3, 6), names(dao.getTabs(false)));

        List<RealmRecord> visible = dao.getTabs(true);
        setIndexes(visible.get(0), 1, visible.get(1), 0);
        try {
            // With the indexes swapped, the first two titles come back reversed, showing that
            // getTabs sorts by index and not by insertion order.
            assertEquals(Arrays.asList(titles.get(1), titles.get(0), titles.get(2)), names(dao.getTabs(true)));
        } finally {
            setIndexes(visible.get(0), 0, visible.get(1), 1);
        }
    }

    private static void setIndexes(RealmRecord first, int firstIndex, RealmRecord second, int secondIndex) {
        Realm realm = TabDao.getRealm();
        // Realm lets managed objects change only inside a write transaction; calling setIndex
        // outside one throws.
        realm.beginTransaction();
        first.setIndex(firstIndex);
        second.setIndex(secondIndex);
        realm.commitTransaction();
    }

    private static List<String> names(List<RealmRecord> tabs) {
        List<String> names = new ArrayList<>();
        for (RealmRecord tab : tabs) {
            names.add(tab.getName());
        }
        return names;
    }
}
