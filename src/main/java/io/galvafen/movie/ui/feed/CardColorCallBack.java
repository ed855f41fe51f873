/*
 * Supplies a list adapter with the hint layout for empty lists and with color handling for
 * horizontal movie card bindings. Both the staleness check and the styling go to ColorBinder,
 * using the owning fragment's context.
 */
package io.galvafen.movie.ui.feed;

import android.databinding.ViewDataBinding;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.ui.adapter.v7.SimpleAdapter;
import io.galvafen.movie.binding.ItemMovieHCardBinding;
import io.galvafen.movie.ui.ColorBinder;

class CardColorCallBack implements SimpleAdapter.SetItemColorCallBack {
    /**
     * Used only to reach the fragment's context.
     */
    final MovieListFragment fragment;

    CardColorCallBack(MovieListFragment fragment) {
        this.fragment = fragment;
    }

    public void applyColor(ItemMovieHCardBinding itemMovieHCardBinding, int position) {
        ColorBinder.applyCardStyle(fragment.getContext(), itemMovieHCardBinding);
    }

    public boolean isColorStale(ItemMovieHCardBinding itemMovieHCardBinding) {
        return ColorBinder.isCardColorStale(fragment.getContext(), itemMovieHCardBinding);
    }

    @Override
    public int getEmptyBinding() {
        return R.layout.item_hint_view;
    }

    @Override
    public boolean isSet(ViewDataBinding binding) {
        // The raw interface hands over a plain ViewDataBinding, so a binding of any other type
        // throws ClassCastException here, and so does the same cast in setItemColorRes.
        return isColorStale((ItemMovieHCardBinding) binding);
    }

    @Override
    public void setItemColorRes(ViewDataBinding binding, int position) {
        applyColor((ItemMovieHCardBinding) binding, position);
    }
}
