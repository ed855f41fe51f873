// Stand-in for Realm's generated proxy interface of RealmNamePair,
// io.realm.RealmNamePairRealmProxyInterface.
package io.realm;

public interface RealmNamePairRealmProxyInterface {
    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$nameAlt();

    void realmSet$nameAlt(String nameAlt);
}
