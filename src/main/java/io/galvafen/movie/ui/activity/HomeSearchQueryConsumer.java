/*
 * Writes each received string into the home search view; the false argument keeps setQuery from
 * submitting, and clearFocus then takes focus off the field.
 */
package io.galvafen.movie.ui.activity;

import rx.functions.Action1;

class HomeSearchQueryConsumer implements Action1<String> {

    final HomeActivity activity;

    HomeSearchQueryConsumer(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String s) {
        activity.searchView.setQuery(s, false);
        activity.searchView.clearFocus();
    }
}
