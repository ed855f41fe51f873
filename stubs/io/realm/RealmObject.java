// Stand-in for Realm's io.realm.RealmObject: the base class of the models. It declares no
// methods, so the short-named proxy methods of the models cannot clash with it.
package io.realm;

public abstract class RealmObject {
}
