package io.galvafen.movie.data;

import io.galvafen.library.core.event.EventHub;
import io.galvafen.library.util.Collections;
import io.galvafen.library.util.Strings;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.event.CollectEvent;
import io.galvafen.movie.model.RealmSubject;
import io.realm.ae;
import io.realm.af;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends RealmProvider only to reach the shared getRealm; the singleton itself holds no state.
 */
public class CollectDao extends RealmProvider {
    private static CollectDao instance;

    static Logger logger = LoggerFactory.getLogger(CollectDao.class);

    private CollectDao() {
    }

    /**
     * Lazy singleton without synchronization.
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
        // A null subject is ignored and no event is posted.
        if (subject != null) {
            getRealm().c();
            RealmSubject.fromSubject(
                    getRealm().a(RealmSubject.class),
                    subject
            );
            getRealm().d();
            // CollectEvent(true) is posted only after the write calls return. Removal posts
            // CollectEvent(false, id) from CollectDeleteCallback instead.
            EventHub.post(new CollectEvent(true));
        }
    }

    /**
     * 移出subject
     *
     * @param subjectId 电影ID
     */
    public void removeSubject(String subjectId) {
        // An empty id, or an id with no matching record, does nothing and posts no event.
        if (!Strings.isEmpty(subjectId)) {
            ae query = getRealm()
                    .b(RealmSubject.class);

            query.a("id", subjectId);
            af results = query.a();
            if (!Collections.isEmpty(results)) {
                getRealm().a(new CollectDeleteCallback(this, results, subjectId));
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
        ae query = getRealm()
                .b(RealmSubject.class);
        query.a("id", subjectId);
        // A null subjectId goes straight into the query, unlike in removeSubject.
        return !Collections.isEmpty(query.a());
    }

    /**
     * 获取电影列表
     *
     * @return 返回电影列表集合
     */
    public List<Subject> getSubjects() {
        af<RealmSubject> realmSubjects = getRealm()
                .b(RealmSubject.class)
                .a()
                .a("updatedAt");

        // Returns a new list of converted Subject objects in "updatedAt" order; it is empty when
        // nothing is collected.
        List<Subject> subjects = new ArrayList<>();
        for (RealmSubject realmSubject : realmSubjects) {
            subjects.add(RealmSubject.toSubject(realmSubject));
        }
        return subjects;
    }
}
