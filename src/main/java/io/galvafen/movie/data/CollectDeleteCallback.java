package io.galvafen.movie.data;

import io.galvafen.library.core.event.EventHub;
import io.galvafen.movie.event.CollectEvent;
import io.realm.af;
import io.realm.s;

/**
 * Keeps the query results and the id, so the callback can remove them and report which subject was
 * removed.
 */
class CollectDeleteCallback implements s.a {
    final CollectDao owner;
    final af results;
    final String subjectId;

    CollectDeleteCallback(CollectDao owner, af results, String subjectId) {
        this.owner = owner;
        this.results = results;
        this.subjectId = subjectId;
    }

    /**
     * 在事务中删除收藏并通知
     */
    @Override
    public void a(s realm) {
        results.c();
        // Posted after results.c(). subjectId lets listeners update just that item.
        EventHub.post(new CollectEvent(false, subjectId));
        CollectDao.logger.e("delete:collect:" + subjectId);
    }
}
