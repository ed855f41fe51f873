package io.galvafen.movie.ui.tag;

import android.view.View;

class CelebrityItemClickListener implements View.OnClickListener {
    final CelebrityItem item;

    CelebrityItemClickListener(CelebrityItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Opens the celebrity detail screen through the navigator.
        item.createNavigator().showCelebrityDetail(item.celebrity);
    }
}
