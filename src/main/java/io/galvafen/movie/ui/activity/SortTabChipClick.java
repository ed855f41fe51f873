package io.galvafen.movie.ui.activity;

import android.view.View;

/**
 * 点击分类，将其加入列表
 */
class SortTabChipClick implements View.OnClickListener {

    final SortTabActivity activity;

    SortTabChipClick(SortTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the tab moves, so that move already sees it.
        activity.modified = true;
        SortTabActivity.moveTabToList(activity, v);
    }

}
