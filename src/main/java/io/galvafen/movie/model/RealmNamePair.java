/*
 * Realm-stored pair of two strings that has public setters only, so values are read through
 * realmGet$name and realmGet$nameAlt, which a managed proxy overrides to read from the database.
 */
package io.galvafen.movie.model;

import io.realm.RealmNamePairRealmProxyInterface;
import io.realm.RealmObject;

/**
 * DB Model of a read review: name holds the subject id, nameAlt the review id.
 */
public class RealmNamePair extends RealmObject implements RealmNamePairRealmProxyInterface {
    private String name;
    private String nameAlt;

    @Override
    public String realmGet$name() {
        return name;
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public String realmGet$nameAlt() {
        return nameAlt;
    }

    public void setNameAlt(String nameAlt) {
        realmSet$nameAlt(nameAlt);
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nameAlt(String nameAlt) {
        this.nameAlt = nameAlt;
    }
}
