// Stand-in for Realm's generated proxy interface of RealmGenre,
// io.realm.RealmGenreRealmProxyInterface.
package io.realm;

public interface RealmGenreRealmProxyInterface {
    String realmGet$name();

    void realmSet$name(String name);
}
