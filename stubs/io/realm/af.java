// Stand-in for Realm's io.realm.RealmResults (io.realm.af): a list of the objects a query found,
// which can be sorted or deleted from the store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class af<E extends RealmObject> extends ArrayList<E> {
    private final s realm;
    private final Class<E> clazz;

    af(s realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** sort(String): new results in ascending order of that field. */
    public af<E> a(String fieldName) {
        final Field field = ae.field(clazz, fieldName);
        af<E> sorted = new af<>(realm, clazz);
        sorted.addAll(this);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E left, E right) {
                return ((Comparable<Object>) ae.read(field, left)).compareTo(ae.read(field, right));
            }
        });
        return sorted;
    }

    /** deleteAllFromRealm() */
    public void c() {
        realm.checkInTransaction();
        realm.table(clazz).removeAll(this);
        clear();
    }
}
