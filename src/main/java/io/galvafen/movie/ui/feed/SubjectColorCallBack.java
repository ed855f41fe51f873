/*
 * Supplies a list adapter with the hint layout for empty lists and with color handling for grid
 * movie card bindings. The staleness check and the item styling both go to ColorBinder with the
 * owning fragment's context.
 */
package io.galvafen.movie.ui.feed;

import android.databinding.ViewDataBinding;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.ui.adapter.v7.SimpleAdapter;
import io.galvafen.movie.binding.ItemMovieGCardBinding;
import io.galvafen.movie.ui.ColorBinder;

class SubjectColorCallBack implements SimpleAdapter.SetItemColorCallBack {
    final MovieListFragment fragment;

    SubjectColorCallBack(MovieListFragment fragment) {
        this.fragment = fragment;
    }

    public void applyColor(ItemMovieGCardBinding itemMovieGCardBinding, int position) {
        // Uses applyItemStyle, where the horizontal card callback uses applyCardStyle. The
        // staleness check is the same isCardColorStale.
        ColorBinder.applyItemStyle(fragment.getContext(), itemMovieGCardBinding);
    }

    public boolean isColorStale(ItemMovieGCardBinding itemMovieGCardBinding) {
        return ColorBinder.isCardColorStale(fragment.getContext(), itemMovieGCardBinding);
    }

    @Override
    public int getEmptyBinding() {
        return R.layout.item_hint_view;
    }

    @Override
    public boolean isSet(ViewDataBinding binding) {
        // The raw interface hands over a plain ViewDataBinding, so a binding of any other type
        // throws ClassCastException here, and so does the same cast in setItemColorRes.
        return isColorStale((ItemMovieGCardBinding) binding);
    }

    @Override
    public void setItemColorRes(ViewDataBinding binding, int position) {
        applyColor((ItemMovieGCardBinding) binding, position);
    }
}
