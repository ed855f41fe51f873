/*
 * Expand and collapse listener for the home search menu item. It passes the new state to
 * HomeActivity.showSearch: true on expand and false on collapse.
 */
package io.galvafen.movie.ui.activity;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

class HomeMenuExpandListener implements MenuItemCompat.OnActionExpandListener {
    final HomeActivity activity;

    HomeMenuExpandListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        HomeActivity.showSearch(activity, false);
        // Returning true from either callback lets the expand or collapse go ahead; false would
        // block it.
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        HomeActivity.showSearch(activity, true);
        return true;
    }
}
