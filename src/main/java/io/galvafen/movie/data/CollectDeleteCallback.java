/*
 * Realm transaction body that deletes the collected records found by CollectDao.removeSubject,
 * posts a CollectEvent(false, subjectId) and logs the id through CollectDao's logger.
 */
package io.galvafen.movie.data;

import io.galvafen.library.core.event.EventHub;
import io.galvafen.movie.event.CollectEvent;
import io.realm.Realm;
import io.realm.RealmResults;

class CollectDeleteCallback implements Realm.Transaction {
    final CollectDao owner;
    final RealmResults results;
    final String subjectId;

    CollectDeleteCallback(CollectDao owner, RealmResults results, String subjectId) {
        this.owner = owner;
        this.results = results;
        this.subjectId = subjectId;
    }

    /**
     * 在事务中删除收藏并通知
     */
    @Override
    public void execute(Realm realm) {
        // Runs inside the transaction that executeTransaction opened, so this method makes no
        // begin or commit call.
        results.deleteAllFromRealm();
        // Posted after results.deleteAllFromRealm(). subjectId lets listeners update just that
        // item.
        EventHub.post(new CollectEvent(false, subjectId));
        CollectDao.logger.e("delete:collect:" + subjectId);
    }
}
