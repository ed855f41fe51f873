/*
 * Wraps the celebrity at the given index of the activity's celebrities list in a CelebrityItem,
 * adds it to the activity's adapter, then tells the RecyclerView an item was inserted at that same
 * index.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.movie.ui.tag.CelebrityItem;

class CelebrityIntroInsertRunnable implements Runnable {

    final CelebrityIntroActivity activity;
    final int position;

    CelebrityIntroInsertRunnable(CelebrityIntroActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        CelebrityItem celebrityItem = new CelebrityItem(activity.celebrities.get(position));
        activity.adapter.add(celebrityItem);
        //同步至recycler
        activity.adapter.notifyItemInserted(position);
    }
}
