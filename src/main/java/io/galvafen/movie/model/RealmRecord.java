/*
 * Realm-stored record of a name, a label, an enabled flag and an integer index. Name and label
 * have public getters, while enabled and index have only setters, so those two values are read
 * through realmGet$enabled and realmGet$index.
 */
package io.galvafen.movie.model;

import io.realm.RealmObject;
import io.realm.RealmRecordRealmProxyInterface;

/**
 * DB Model
 */
public class RealmRecord extends RealmObject implements RealmRecordRealmProxyInterface {
    private String name;
    private String label;
    /**
     * These fields are primitives, so an unmanaged record starts with enabled false and index 0
     * until the setters run.
     */
    private boolean enabled;
    private int index;

    public String getName() {
        return realmGet$name();
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setEnabled(boolean enabled) {
        realmSet$enabled(enabled);
    }

    public String getLabel() {
        return realmGet$label();
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$label() {
        return label;
    }
}
