/*
 * Back button handler for tab sorting that runs onBackPressed, following the same path as the
 * system back key.
 */
package io.galvafen.movie.ui.activity;

import android.view.View;

/**
 * 退出
 */
class SortTabBackClick implements View.OnClickListener {

    final SortTabActivity activity;

    SortTabBackClick(SortTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
