/*
 * Routes a click on the attached view to CollectActivity.onBackPressed, so the click takes the
 * same path as the system back key.
 */
package io.galvafen.movie.ui.activity;

import android.view.View;

import io.galvafen.library.core.event.extend.OnSingleClickListener;

class CollectBackClickListener extends OnSingleClickListener {

    final CollectActivity activity;

    CollectBackClickListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        activity.onBackPressed();
    }
}
