// Stand-in for Realm's generated proxy interface of RealmRecord (io.realm.ai).
package io.realm;

public interface ai {
    void b(int index);

    void b(boolean enabled);

    int c();

    void c(String name);

    void d(String label);

    boolean d();

    String e();

    String f();
}
