/*
 * Takes the work at the given index of the activity's works list, wraps its Subject in a
 * SubjectItem, adds that to the adapter and notifies the RecyclerView of an insert at the same
 * index.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.ui.tag.SubjectItem;

class CelebrityWorkInsertRunnable implements Runnable {

    final CelebrityDetailActivity activity;
    final int position;

    CelebrityWorkInsertRunnable(CelebrityDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        Subject subject = activity.works.get(position).getSubject();
        SubjectItem subjectItem = new SubjectItem(subject);
        activity.adapter.add(subjectItem);
        //同步至recycler
        activity.adapter.notifyItemInserted(position);
    }
}
