/*
 * Drawer listener for the home screen that only reacts to the drawer opening. If the search menu
 * item is visible, it collapses that item's expanded action view, so the search box is not left
 * open behind the drawer.
 */
package io.galvafen.movie.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class HomeDrawerListener implements DrawerLayout.DrawerListener {
    final HomeActivity activity;

    HomeDrawerListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        if (activity.searchItem.isVisible()) {
            activity.searchItem.collapseActionView();
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
