/*
 * Reports a click on a sort tab, with the tapped item, to the item's TabSortListener when one is
 * set.
 */
package io.galvafen.movie.ui.tag;

import android.view.View;

class TabSortClickListener implements View.OnClickListener {
    final TabSortItem item;

    TabSortClickListener(TabSortItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (null != item.listener)
            item.listener.onSortSelected(item);
    }
}
