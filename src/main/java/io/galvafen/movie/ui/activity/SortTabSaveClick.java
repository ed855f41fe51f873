package io.galvafen.movie.ui.activity;

import android.view.View;

/**
 * 保存修改
 */
class SortTabSaveClick implements View.OnClickListener {

    final SortTabActivity activity;

    SortTabSaveClick(SortTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the tab moves, so that move already sees it.
        activity.modified = true;
        SortTabActivity.access$5000(activity, v);
    }

}
