// Stand-in for Realm's generated proxy interface of RealmRecord,
// io.realm.RealmRecordRealmProxyInterface.
package io.realm;

public interface RealmRecordRealmProxyInterface {
    void realmSet$index(int index);

    void realmSet$enabled(boolean enabled);

    int realmGet$index();

    void realmSet$name(String name);

    void realmSet$label(String label);

    boolean realmGet$enabled();

    String realmGet$name();

    String realmGet$label();
}
