// Stand-in for Realm's io.realm.Realm (io.realm.s): an in-memory object store, one per
// configuration name, holding the model objects themselves. Writes happen between c() and d(),
// or inside a(s.a); creating or deleting outside them throws, as in Realm.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class s {
    private static final Map<String, Map<Class<?>, List<Object>>> stores = new HashMap<>();

    private final String name;
    private final Map<Class<?>, List<Object>> tables;
    private boolean inTransaction;

    private s(String name, Map<Class<?>, List<Object>> tables) {
        this.name = name;
        this.tables = tables;
    }

    /** Realm.Transaction */
    public interface a {
        void a(s realm);
    }

    /** getInstance(RealmConfiguration) */
    public static synchronized s b(w configuration) {
        Map<Class<?>, List<Object>> tables = stores.get(configuration.name);
        if (tables == null) {
            tables = new HashMap<>();
            stores.put(configuration.name, tables);
        }
        return new s(configuration.name, tables);
    }

    /** getPath() */
    public String g() {
        return name;
    }

    /** beginTransaction() */
    public void c() {
        inTransaction = true;
    }

    /** commitTransaction() */
    public void d() {
        inTransaction = false;
    }

    /** executeTransaction(Transaction) */
    public void a(a transaction) {
        c();
        try {
            transaction.a(this);
        } finally {
            d();
        }
    }

    /** createObject(Class): stores a new object and returns it. */
    public <E extends RealmObject> E a(Class<E> clazz) {
        checkInTransaction();
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
        table(clazz).add(object);
        return object;
    }

    /** where(Class) */
    public <E extends RealmObject> ae<E> b(Class<E> clazz) {
        return new ae<>(this, clazz);
    }

    List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
