/*
 * Query listener for the home search box that drives the search fragment. Submitting starts a
 * search with the query, and clearing the text resets the fragment.
 */
package io.galvafen.movie.ui.activity;

import android.support.v7.widget.SearchView;

import io.galvafen.library.util.Strings;

class HomeSearchListener implements SearchView.OnQueryTextListener {
    final HomeActivity activity;

    HomeSearchListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Focus is dropped before the search starts, and returning true marks the submit as
        // handled.
        activity.searchView.clearFocus();
        activity.searchFragment.startSearch(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only an emptied query resets the fragment; other text changes do nothing until a submit,
        // so typing alone never starts a search.
        if (Strings.isEmpty(newText)) {
            activity.searchFragment.resetSearch();
        }
        return true;
    }
}
