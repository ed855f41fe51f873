// Stand-in for Realm's io.realm.RealmList: a to-many link of a model, here a plain list.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
