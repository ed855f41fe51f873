/*
 * Starts HomeActivity with the Intent built by HomeActivity.createIntent when the attached view is
 * clicked; the guide activity itself is not finished here.
 */
package io.galvafen.movie.ui.activity;

import android.view.View;

import io.galvafen.library.core.event.extend.OnSingleClickListener;

class GuideStartClickListener extends OnSingleClickListener {

    final GuideActivity activity;

    GuideStartClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        activity.startActivity(HomeActivity.createIntent(activity));
    }
}
