/*
 * Gives the search list its empty-result layout and decides for each binding whether ColorBinder
 * restyles it with card style.
 */
package io.galvafen.movie.ui.feed;

import android.databinding.ViewDataBinding;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.ui.adapter.v7.SimpleAdapter;
import io.galvafen.movie.binding.ItemSeachTagViewModelBinding;
import io.galvafen.movie.ui.ColorBinder;

/**
 * Being generic over ViewDataBinding, this callback needs no casts, unlike the card callbacks.
 */
class SearchColorCallBack implements SimpleAdapter.SetItemColorCallBack<ViewDataBinding> {

    /**
     * Used only to reach the fragment's context.
     */
    final SearchFragment fragment;

    SearchColorCallBack(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getEmptyBinding() {
        return R.layout.item_seach_empty;
    }

    @Override
    public boolean isSet(ViewDataBinding binding) {
        // Search tag rows always report false, so only the other bindings get the ColorBinder
        // staleness check.
        if (binding instanceof ItemSeachTagViewModelBinding)
            return false;
        else
            return ColorBinder.isCardColorStale(fragment.getContext(), binding);
    }

    @Override
    public void setItemColorRes(ViewDataBinding binding, int position) {
        ColorBinder.applyCardStyle(fragment.getContext(), binding);
    }
}
