/*
 * Item decoration that adds the given spacing above the first item and below the last item of a
 * RecyclerView, and leaves the offsets of all other items unchanged.
 */
package io.galvafen.movie.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    private static Logger logger = LoggerFactory.getLogger(EdgeSpacingDecoration.class);
    private int spacingInEdge;

    /**
     * item间距
     *
     * @param spacingInEdge 宽度
     */
    public EdgeSpacingDecoration(int spacingInEdge) {
        this.spacingInEdge = spacingInEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildLayoutPosition(view);
        if (pos == 0) {
            outRect.top = spacingInEdge;
        }
        // This is not an else branch, so a list with a single item gets both the top and the
        // bottom spacing.
        if (pos == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = spacingInEdge;
        }
    }
}
