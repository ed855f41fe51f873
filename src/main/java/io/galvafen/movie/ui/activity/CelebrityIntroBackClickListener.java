/*
 * Finishes the owning CelebrityIntroActivity when the view this listener is attached to gets a
 * click through OnSingleClickListener's onSingleClick hook.
 */
package io.galvafen.movie.ui.activity;

import android.view.View;

import io.galvafen.library.core.event.extend.OnSingleClickListener;

class CelebrityIntroBackClickListener extends OnSingleClickListener {

    final CelebrityIntroActivity activity;

    CelebrityIntroBackClickListener(CelebrityIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        activity.finish();
    }
}
