// Stand-in for Realm's generated proxy interface of RealmAvatar (io.realm.b): small (d), large (e),
// medium (f).
package io.realm;

public interface b {
    String d();

    void d(String small);

    String e();

    void e(String large);

    String f();

    void f(String medium);
}
