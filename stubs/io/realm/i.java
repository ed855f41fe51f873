// Stand-in for Realm's generated proxy interface of RealmSubject (io.realm.i).
package io.realm;

public interface i {
    void b(double rating);

    void b(long updatedAt);

    void d(String imageUrl);

    void e(String title);

    void f(String id);

    String g();

    String h();

    String i();

    double j();

    long k();

    RealmList l();

    RealmList m();
}
