// Stand-in for Realm's RealmConfiguration (io.realm.w) and its Builder (w.a). Only the name
// matters to the in-memory stand-in: each name has its own store.
package io.realm;

import android.content.Context;

public class w {
    final String name;

    w(String name) {
        this.name = name;
    }

    public static class a {
        private String name = "default.realm";

        public a(Context context) {
        }

        /** name(String) */
        public a a(String name) {
            this.name = name;
            return this;
        }

        /** deleteRealmIfMigrationNeeded(): an in-memory store never migrates. */
        public a a() {
            return this;
        }

        /** schemaVersion(long) */
        public a a(long version) {
            return this;
        }

        /** build() */
        public w b() {
            return new w(name);
        }
    }
}
