/*
 * Holds a single Realm instance in a static field, so every DAO that extends this class shares it.
 * The first getRealm call opens it, using a file name built from a constant followed by the app's
 * package name.
 */
package io.galvafen.movie.data;

import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.AppContext;
import io.galvafen.movie.bean.ConstantsDB;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmProvider {

    private static Logger logger = LoggerFactory.getLogger(RealmProvider.class);

    private static Realm realm;

    /**
     * 获取Realm实例
     *
     * @return Realm
     */
    public static Realm getRealm() {
        if (realm == null) {
            // If the stored schema does not match, deleteRealmIfMigrationNeeded deletes and
            // recreates the whole database file instead of migrating it, and the saved data is
            // lost.
            realm = Realm.getInstance(
                    new RealmConfiguration.Builder(AppContext.getInstance())
                            .name(getRealmName())
                            .deleteRealmIfMigrationNeeded()
                            .schemaVersion(1L)
                            .build()
            );
            logger.e("RealmName:" + realm.getPath());
        }
        return realm;
    }

    /**
     * 获取Db名
     *
     * @return 形如db_realm_movie_[packageName]
     */
    private static String getRealmName() {
        return ConstantsDB.REALM_NAME + AppContext.getInstance().getPackageName();
    }

}
