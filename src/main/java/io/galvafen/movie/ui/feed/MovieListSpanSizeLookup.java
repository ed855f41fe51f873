package io.galvafen.movie.ui.feed;

import android.support.v7.widget.GridLayoutManager;

import com.github.pedrovgs.R;

/**
 * Loading and hint rows take the full width of the grid, other rows a single span.
 */
class MovieListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MovieListFragment fragment;

    MovieListSpanSizeLookup(MovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // The adapter's view types are layout resource ids, so loading and hint rows are found by
        // comparing against their layouts.
        if (fragment.adapter.getItemViewType(position)
                != R.layout.include_loading
                &&fragment.adapter.getItemViewType(position)
                !=com.pumpkin.videoplayerwea.R.layout.item_hint_view){
            return 1;
        }
        // A span size of 3 fills a row only if the grid has 3 spans. A larger value than the span
        // count makes GridLayoutManager throw.
        return 3;
    }
}
