// Stand-in for Realm's io.realm.RealmResults: a list of the objects a query found,
// which can be sorted or deleted from the store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** New results in ascending order of that field. */
    public RealmResults<E> sort(String fieldName) {
        final Field field = RealmQuery.field(clazz, fieldName);
        RealmResults<E> sorted = new RealmResults<>(realm, clazz);
        sorted.addAll(this);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E left, E right) {
                return ((Comparable<Object>) RealmQuery.read(field, left)).compareTo(RealmQuery.read(field, right));
            }
        });
        return sorted;
    }

    public void deleteAllFromRealm() {
        realm.checkInTransaction();
        realm.table(clazz).removeAll(this);
        clear();
    }
}
