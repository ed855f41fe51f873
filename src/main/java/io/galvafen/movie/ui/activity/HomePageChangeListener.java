/*
 * Pager listener that, each time a page is selected, looks up the fragment at the same index in
 * the home pager adapter's fragment list. That list's order must therefore match the pager's page
 * order.
 */
package io.galvafen.movie.ui.activity;

import android.support.v4.view.ViewPager;

class HomePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final HomeActivity activity;

    HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Binds refresh to the selected page's fragment.
        activity.selectFragment(activity.pagerAdapter.getFragments().get(position));
    }
}
