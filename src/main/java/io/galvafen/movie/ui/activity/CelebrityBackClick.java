/*
 * Click listener that closes the celebrity detail screen by calling finish() on the activity it
 * was built with.
 */
package io.galvafen.movie.ui.activity;

import android.view.View;

/**
 * 返回点击
 */
class CelebrityBackClick implements View.OnClickListener {

    final CelebrityDetailActivity activity;

    CelebrityBackClick(CelebrityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
