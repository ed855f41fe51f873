// Stand-in for Realm's generated proxy interface of RealmGenre (io.realm.n): name.
package io.realm;

public interface n {
    void a(String name);

    String b();
}
