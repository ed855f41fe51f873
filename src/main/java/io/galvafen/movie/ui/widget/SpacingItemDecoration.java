/*
 * Gives each RecyclerView item a small margin above and below, plus horizontal spacing that
 * doubles at the outer ends of the list. The last position comes from the optional list passed in,
 * or else from the adapter's item count. Each item's adapter position then picks its left and
 * right insets.
 */
package io.galvafen.movie.ui.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.galvafen.library.R;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.AppContext;

import java.util.List;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private static Logger logger = LoggerFactory.getLogger(SpacingItemDecoration.class);
    private int sideSpacing;
    private int verticalSpacing;
    private List items;

    public SpacingItemDecoration() {
        // Init default value
        sideSpacing = AppContext.getInstance().getBaseContext()
                .getResources()
                .getDimensionPixelOffset(R.dimen.dp_4);

        verticalSpacing = AppContext.getInstance().getBaseContext()
                .getResources()
                .getDimensionPixelOffset(R.dimen.dp_1);
    }

    public SpacingItemDecoration(List items) {
        this();
        this.items = items;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position yields NO_POSITION (-1), which takes the middle branch
        // unless the count is zero.
        int position = parent.getChildAdapterPosition(view);
        int lastIndex;
        // Without a list, the adapter's count is used. E.g. 5 items give a last index of 4.
        if (items == null) {
            lastIndex = parent.getAdapter().getItemCount() - 1;
        } else {
            lastIndex = items.size() - 1;
        }
        // Example with sideSpacing 8px: the first item gets 16 left and 0 right, middle items get
        // 8 left, and the last gets 8 left and 16 right, so the gaps between items are all 8. A
        // one-item list takes this first branch only.
        if (position == 0) {
            outRect.set(sideSpacing * 2, verticalSpacing, 0, verticalSpacing);
        } else if (position == lastIndex) {
            outRect.set(sideSpacing, verticalSpacing, sideSpacing * 2, verticalSpacing);
        } else {
            outRect.set(sideSpacing, verticalSpacing, 0, verticalSpacing);
        }
    }
}
