/*
 * Holds one MovieListFragment page per tab record that TabDao returns when the adapter is built.
 * Each fragment is created from its tab's label, mapped to a MovieType, and its name. The
 * fragments are cached by position in a SparseArray, filled both by getFragment and by
 * instantiateItem, so getFragments and refreshFragments can reach live pages even after the pager
 * restores them from saved state.
 */
package io.galvafen.movie.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import io.galvafen.library.util.Collections;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.enums.MovieType;
import io.galvafen.movie.model.RealmRecord;
import io.galvafen.movie.ui.feed.MovieListFragment;
import io.galvafen.movie.data.TabDao;

import java.util.ArrayList;
import java.util.List;

public class MoviePagerAdapter extends FragmentStatePagerAdapter {
    private Logger logger = LoggerFactory.getLogger(MoviePagerAdapter.class);
    private List<RealmRecord> tabs;
    /**
     * Keyed by page position; getFragment adds entries, and instantiateItem overwrites them with
     * the fragment the pager actually shows.
     */
    private SparseArray<MovieListFragment> fragments = new SparseArray<MovieListFragment>();

    public MoviePagerAdapter(FragmentManager fm) {
        super(fm);
        tabs = new ArrayList<RealmRecord>();
        loadTabs();
    }

    private void loadTabs() {
        List<RealmRecord> tabs = TabDao.getInstance().getTabs(true);
        // An empty result leaves the current list in place; when called from the constructor that
        // list is empty, so getCount returns 0.
        if (!Collections.isEmpty(tabs)) {
            this.tabs.clear();
            this.tabs.addAll(tabs);
        }
    }

    public Fragment getFragment(int position) {
        MovieListFragment fragment = fragments.get(position);
        if (fragment == null) {
            RealmRecord tab = tabs.get(position);
            // The tab's label selects the MovieType and its name is passed as the fragment's
            // title.
            fragment = MovieListFragment.newInstance(MovieType.fromName(tab.getLabel()), tab.getName());
            fragments.put(position, fragment);
        }
        // Returns the cached entry, which is the one just stored when the fragment was created.
        return fragments.get(position);
    }


    public SparseArray<MovieListFragment> getFragments() {
        return fragments;
    }

    /**
     * Asks each cached fragment to drop its cached data; it neither reloads the tabs nor replaces
     * any fragment.
     */
    public void refreshFragments() {
        for (int i = 0; i < fragments.size(); i++) {
            MovieListFragment fragment = fragments.valueAt(i);
            if (fragment != null) {
                fragment.releaseCache();
            }
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    /**
     * Fragments the pager restores after the activity is recreated skip getItem, so they are cached
     * here too.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast relies on getItem returning only MovieListFragment instances.
        MovieListFragment fragment = (MovieListFragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is the same name the fragment was built with.
        return tabs.get(position).getName();
    }
}
