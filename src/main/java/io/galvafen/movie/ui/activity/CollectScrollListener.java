/*
 * Keeps the activity's scrolling flag in step with the RecyclerView's scroll state, so other code
 * can tell whether the list is moving.
 */
package io.galvafen.movie.ui.activity;

import android.support.v7.widget.RecyclerView;

class CollectScrollListener extends RecyclerView.OnScrollListener {

    final CollectActivity activity;

    CollectScrollListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging and settling both count as scrolling; only idle clears the flag, and any other
        // state leaves it unchanged.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.scrolling = true;
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.scrolling = false;
        } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            activity.scrolling = true;
        }
    }

}
