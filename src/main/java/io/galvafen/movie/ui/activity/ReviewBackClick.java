/*
 * Back button handler for review detail. A single click runs onBackPressed, taking the same path
 * as the system back key.
 */
package io.galvafen.movie.ui.activity;

import android.view.View;

import io.galvafen.library.core.event.extend.OnSingleClickListener;

/**
 * 返回
 */
class ReviewBackClick extends OnSingleClickListener {

    final ReviewDetailActivity activity;

    ReviewBackClick(ReviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        activity.onBackPressed();
    }

}
