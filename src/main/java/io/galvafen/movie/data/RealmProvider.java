package io.galvafen.movie.data;

import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.AppContext;
import io.realm.s;
import io.realm.w;

public class RealmProvider {

    private static Logger logger = LoggerFactory.getLogger(RealmProvider.class);

    /**
     * One instance is shared by every DAO subclass through this static field. It is created on the
     * first getRealm call and never closed here.
     */
    private static s realm;

    /**
     * 获取Realm实例
     *
     * @return Realm
     */
    public static s getRealm() {
        if (realm == null) {
            realm = s.b(
                    new w.a(AppContext.getInstance())
                            .a(getRealmName())
                            .a()
                            .a(1L)
                            .b()
            );
            logger.e("RealmName:" + realm.g());
        }
        return realm;
    }

    /**
     * 获取Db名
     *
     * @return 形如db_realm_movie_[packageName]
     */
    private static String getRealmName() {
        // The package name suffix gives each application id its own database, e.g.
        // "db_realm_movie_com.example.app".
        return "db_realm_movie_" + AppContext.getInstance().getPackageName();
    }

}
