// Stand-in for Realm's generated proxy interface of RealmSubject,
// io.realm.RealmSubjectRealmProxyInterface.
package io.realm;

import io.galvafen.movie.model.RealmCelebrity;
import io.galvafen.movie.model.RealmGenre;

public interface RealmSubjectRealmProxyInterface {
    String realmGet$imageUrl();

    void realmSet$imageUrl(String imageUrl);

    String realmGet$title();

    void realmSet$title(String title);

    String realmGet$id();

    void realmSet$id(String id);

    double realmGet$rating();

    void realmSet$rating(double rating);

    long realmGet$updatedAt();

    void realmSet$updatedAt(long updatedAt);

    RealmList<RealmGenre> realmGet$genres();

    RealmList<RealmCelebrity> realmGet$casts();
}
