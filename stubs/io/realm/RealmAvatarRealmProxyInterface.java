// Stand-in for Realm's generated proxy interface of RealmAvatar,
// io.realm.RealmAvatarRealmProxyInterface.
package io.realm;

public interface RealmAvatarRealmProxyInterface {
    String realmGet$small();

    String realmGet$large();

    String realmGet$medium();

    void realmSet$small(String small);

    void realmSet$large(String large);

    void realmSet$medium(String medium);
}
