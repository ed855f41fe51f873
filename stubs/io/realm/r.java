// Stand-in for Realm's generated proxy interface of RealmNamePair (io.realm.r): name, nameAlt.
package io.realm;

public interface r {
    String a();

    String b();

    void c(String name);

    void d(String nameAlt);
}
