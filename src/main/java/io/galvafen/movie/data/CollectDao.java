/*
 * Stores, removes and looks up collected movies as RealmSubject records in the Realm that
 * RealmProvider shares, matching each record on the DB_COLLECT_ID field. Saving writes inside a
 * manual transaction and then posts a CollectEvent(true). Removal hands the matching results to
 * CollectDeleteCallback, which deletes them in a transaction and posts the removal event. Reads
 * run plain queries and convert records back into Subject objects.
 */
package io.galvafen.movie.data;

import io.galvafen.library.core.event.EventHub;
import io.galvafen.library.util.Collections;
import io.galvafen.library.util.Strings;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.bean.ConstantsDB;
import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.event.CollectEvent;
import io.galvafen.movie.model.RealmSubject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CollectDao extends RealmProvider {
    private static CollectDao instance;

    static Logger logger = LoggerFactory.getLogger(CollectDao.class);

    private CollectDao() {
    }

    /**
     * Creates one shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static CollectDao getInstance() {
        if (instance == null) {
            instance = new CollectDao();
        }
        return instance;
    }

    /**
     * 保存电影信息
     *
     * @param subject Subject
     */
    public void saveSubject(Subject subject) {
        // A null subject writes nothing and posts no event.
        if (subject != null) {
            getRealm().beginTransaction();
            RealmSubject.fromSubject(
                    getRealm().createObject(RealmSubject.class),
                    subject
            );
            getRealm().commitTransaction();
            // The event is posted only after commit, so the new record is already stored when
            // listeners receive it.
            EventHub.post(new CollectEvent(true));
        }
    }

    /**
     * 移出subject
     *
     * @param subjectId 电影ID
     */
    public void removeSubject(String subjectId) {
        // An empty id, or an id with no stored match, opens no transaction and posts no event.
        if (!Strings.isEmpty(subjectId)) {
            RealmQuery query = getRealm()
                    .where(RealmSubject.class);

            query.equalTo(ConstantsDB.DB_COLLECT_ID, subjectId);
            RealmResults results = query.findAll();
            if (!Collections.isEmpty(results)) {
                // All matching records are deleted, so duplicate records for one id are removed
                // together.
                getRealm().executeTransaction(new CollectDeleteCallback(this, results, subjectId));
            }
        }
    }

    /**
     * 是否被收藏
     *
     * @param subjectId 电影ID
     * @return true表示已收藏
     */
    public boolean isSubjectCollected(String subjectId) {
        RealmQuery query = getRealm()
                .where(RealmSubject.class);
        // The id goes to the query as given; unlike removeSubject, it is not checked for emptiness
        // first.
        query.equalTo(ConstantsDB.DB_COLLECT_ID, subjectId);
        return !Collections.isEmpty(query.findAll());
    }

    /**
     * 获取电影列表
     *
     * @return 返回电影列表集合
     */
    public List<Subject> getSubjects() {
        RealmResults<RealmSubject> realmSubjects = getRealm()
                .where(RealmSubject.class)
                .findAll()
                .sort("updatedAt");

        // Returns a new list of converted Subject objects in "updatedAt" order; it is empty when
        // nothing is collected.
        List<Subject> subjects = new ArrayList<>();
        for (RealmSubject realmSubject : realmSubjects) {
            subjects.add(RealmSubject.toSubject(realmSubject));
        }
        return subjects;
    }
}
