// Stand-in for Realm's io.realm.Realm: an in-memory object store, one per configuration name,
// holding the model objects themselves. Writes happen between beginTransaction() and
// commitTransaction(), or inside executeTransaction(Realm.Transaction); creating or deleting
// outside them throws, as in Realm.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<String, Map<Class<?>, List<Object>>> stores = new HashMap<>();

    private final String name;
    private final Map<Class<?>, List<Object>> tables;
    private boolean inTransaction;

    private Realm(String name, Map<Class<?>, List<Object>> tables) {
        this.name = name;
        this.tables = tables;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Unlike Realm's per-thread cached instance, each call makes a new one, sharing the tables but
     * not the transaction flag.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Map<Class<?>, List<Object>> tables = stores.get(configuration.name);
        if (tables == null) {
            tables = new HashMap<>();
            stores.put(configuration.name, tables);
        }
        return new Realm(configuration.name, tables);
    }

    /**
     * Gives the configuration name, where Realm gives the file's absolute path.
     */
    public String getPath() {
        return name;
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    /**
     * If execute throws, Realm cancels the transaction; this stub still commits, keeping what was
     * already written.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /** Stores a new object and returns it. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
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

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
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
