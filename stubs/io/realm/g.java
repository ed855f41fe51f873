// Stand-in for Realm's generated proxy interface of RealmCelebrity (io.realm.g).
package io.realm;

import io.galvafen.movie.model.RealmAvatar;

public interface g {
    void b(RealmAvatar avatar);

    void b(boolean director);

    void e(String name);

    void f(String nameEn);

    void g(String alt);

    void h(String id);

    String g();

    RealmAvatar h();

    String i();

    String j();

    String k();

    boolean l();
}
