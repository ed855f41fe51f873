/*
 * Opens movie detail through the item's navigator, passing the subject and the last touch point
 * stored by SubjectItemTouchListener.
 */
package io.galvafen.movie.ui.tag;

import android.view.View;

import io.galvafen.library.core.event.extend.OnSingleClickListener;

class SubjectItemClickListener extends OnSingleClickListener {
    final SubjectItem item;

    SubjectItemClickListener(SubjectItem item) {
        this.item = item;
    }

    @Override
    public void onSingleClick(View v) {
        item.createNavigator().showMovieDetail(item.touchX, item.touchY, item.subject);
    }
}
