// Stand-in for Realm's io.realm.RealmObject: the base class of the models. It declares no
// methods, as the app calls none of them.
package io.realm;

public abstract class RealmObject {
}
