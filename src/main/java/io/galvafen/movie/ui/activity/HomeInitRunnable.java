/*
 * Selects the first fragment held by the home pager adapter, through the activity's
 * selectFragment.
 */
package io.galvafen.movie.ui.activity;

class HomeInitRunnable implements Runnable {

    final HomeActivity activity;

    HomeInitRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.selectFragment(activity.pagerAdapter.getFragments().get(0));
    }
}
