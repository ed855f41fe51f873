package io.galvafen.movie.data;

import io.galvafen.library.util.Collections;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.bean.ConstantsDB;
import io.galvafen.movie.model.RealmRecord;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class TabDao extends RealmProvider {
    private static TabDao instance;

    private static Logger logger = LoggerFactory.getLogger(TabDao.class);

    private TabDao() {
    }

    public static TabDao getInstance() {
        if (instance == null) {
            instance = new TabDao();
        }
        return instance;
    }

    /**
     * 按order排序获取指定可见状态的tab
     *
     * @param visible 可见状态（true false）
     * @return 符合visible的元素集合
     */
    public List<RealmRecord> getTabs(boolean visible) {
        // Results come back sorted by "index".
        return getRealm()
                .where(RealmRecord.class)
                .equalTo("enabled", visible)
                .findAll()
                .sort("index");
    }

    /**
     * 确认是否初始化数据库
     */
    public void ensureTabs() {
        RealmResults<RealmRecord> tabs = queryTabs();
        // Seeds only when no records exist at all, so existing tab records are kept.
        if (tabs == null || Collections.isEmpty(tabs)) {
            initTabs();
        }
    }

    /**
     * 初始化数据
     */
    public void initTabs() {
        // ConstantsDB.type needs at least as many entries as tabTitle, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ConstantsDB.tabTitle.length; i++) {
            // Each tab is written in its own beginTransaction()/commitTransaction() pair. If a
            // later tab fails, the earlier ones stay saved and ensureTabs will not seed again.
            Realm realm = getRealm();
            realm.beginTransaction();
            RealmRecord tab = realm.createObject(RealmRecord.class);
            tab.setIndex(i);
            tab.setName(ConstantsDB.tabTitle[i]);
            tab.setLabel(ConstantsDB.type[i]);
            // The first three tabs start enabled, the rest disabled.
            if (i < 3) {
                tab.setEnabled(true);
            } else {
                tab.setEnabled(false);
            }
            realm.commitTransaction();
        }
    }

    /**
     * 查询tabs集合
     *
     * @return tabs
     */
    public RealmResults<RealmRecord> queryTabs() {
        return getRealm().where(RealmRecord.class).findAll();
    }
}
