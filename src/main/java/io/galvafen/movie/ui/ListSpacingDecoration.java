/*
 * Item decoration that puts the given spacing between consecutive items and below the last item,
 * but not above the first.
 */
package io.galvafen.movie.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    private static Logger logger = LoggerFactory.getLogger(ListSpacingDecoration.class);
    private int spacing;

    /**
     * item间距
     *
     * @param spacing 宽度
     */
    public ListSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildLayoutPosition(view);

        // Example with three items and spacing 8: position 0 gets no top offset, positions 1 and 2
        // get a top offset of 8, and position 2 also gets a bottom offset of 8.
        if (pos > 0) {
            outRect.top = spacing;
        }

        if (pos == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = spacing;
        }

    }

}
