package io.galvafen.movie.ui.activity;

import android.content.Intent;
import android.view.View;

import io.galvafen.library.core.event.extend.OnSingleClickListener;

class GuideStartClickListener extends OnSingleClickListener {

    final GuideActivity activity;

    GuideStartClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // The Intent copy constructor keeps the component, extras and flags of the intent from
        // createIntent.
        activity.startActivity(new Intent(HomeActivity.createIntent(activity)));
    }
}
