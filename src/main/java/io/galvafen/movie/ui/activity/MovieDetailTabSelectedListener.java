/*
 * On reselecting a detail tab, looks up that page's fragment through the pager adapter by pager
 * view id and position. If the fragment implements DoneCallback, its onDone is called.
 */
package io.galvafen.movie.ui.activity;

import android.support.v4.app.Fragment;

import io.galvafen.movie.callback.DoneCallback;
import io.galvafen.movie.ui.widget.SlidingTabLayout;

/**
 * 电影详情页的tab选中状态
 */
class MovieDetailTabSelectedListener extends SlidingTabLayout.SimpleTabSelectedListener {

    final MovieDetailActivity activity;

    MovieDetailTabSelectedListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(int position) {
        super.onTabReselected(position);
        Fragment fragment = activity.pagerAdapter.findPageFragment(activity.binding.vpContent.getId(),
                position);
        // A missing fragment, or one not implementing DoneCallback, makes the reselect a no-op.
        if (fragment != null && (fragment instanceof DoneCallback)) {
            ((DoneCallback) fragment).onDone();
        }
    }


}
