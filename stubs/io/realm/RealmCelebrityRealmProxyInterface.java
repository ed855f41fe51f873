// Stand-in for Realm's generated proxy interface of RealmCelebrity,
// io.realm.RealmCelebrityRealmProxyInterface.
package io.realm;

import io.galvafen.movie.model.RealmAvatar;

public interface RealmCelebrityRealmProxyInterface {
    void realmSet$name(String name);

    void realmSet$avatar(RealmAvatar avatar);

    void realmSet$nameEn(String nameEn);

    void realmSet$alt(String alt);

    void realmSet$id(String id);

    void realmSet$director(boolean director);

    String realmGet$name();

    RealmAvatar realmGet$avatar();

    String realmGet$nameEn();

    String realmGet$alt();

    String realmGet$id();

    boolean realmGet$director();
}
