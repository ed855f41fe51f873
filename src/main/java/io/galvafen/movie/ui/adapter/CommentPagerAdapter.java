/*
 * Supplies a movie's two comment pages to a ViewPager: page 0 builds a ReviewsFragment from the
 * movie id and title, and page 1 a ShortCommentsFragment from the id alone. findPageFragment looks
 * up a page the pager has already added by rebuilding the tag that FragmentPagerAdapter gives its
 * fragments, so callers can reach a live page without creating a new one.
 */
package io.galvafen.movie.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import io.galvafen.movie.ui.feed.ReviewsFragment;
import io.galvafen.movie.ui.feed.ShortCommentsFragment;
import io.galvafen.movie.ui.base.fragment.BaseEventFragment;

public class CommentPagerAdapter extends FragmentPagerAdapter {
    private String movieId;
    private String movieTitle;
    private FragmentManager fragmentManager;

    public CommentPagerAdapter(FragmentManager fm, String movieId, String movieTitle) {
        super(fm);
        this.fragmentManager = fm;
        this.movieId = movieId;
        this.movieTitle = movieTitle;
    }

    private String makeSwitcherTag(int viewId, long itemId) {
        // Must match the tag FragmentPagerAdapter uses when it adds a fragment; with a pager id of
        // 2131 and item id 1 this gives "android:switcher:2131:1".
        return "android:switcher:" + viewId + ":" + itemId;
    }

    /**
     * viewId must be the ViewPager's id. Returns null for a position past the two pages, or for a
     * page that the pager has not added yet.
     */
    public Fragment findPageFragment(int viewId, int position) {
        if (position >= getCount())
            return null;
        // Without an override, getItemId returns the position, so the tag uses 0 or 1.
        long itemId = getItemId(position);
        return fragmentManager.findFragmentByTag(makeSwitcherTag(viewId, itemId));
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int i) {
        BaseEventFragment fragment;
        switch (i) {
            case 0:
                fragment = ReviewsFragment.newInstance(movieId, movieTitle);
                break;
            case 1:
                fragment = ShortCommentsFragment.newInstance(movieId);
                break;
            default:
                // Any other index falls back to a reviews page.
                fragment = ReviewsFragment.newInstance(movieId, movieTitle);
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
            // The default shares case 0, so every position except 1 gets the first title.
            default:
                title = "影评";
                break;
            case 1:
                title = "短评";
                break;
        }
        return title;
    }
}
