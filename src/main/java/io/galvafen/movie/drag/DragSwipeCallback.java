/*
 * Lets the rows of a SortTabAdapter be reordered by long-press drag through ItemTouchHelper, with
 * swiping turned off. Each drag step goes through onMove to the adapter's onItemMoved, which swaps
 * the data. Items that implement ItemStateListener are told when a drag picks them up
 * (onSelectedChanged) and when it ends (clearView). A grid layout allows drags in four directions;
 * any other layout allows vertical drags and declares horizontal swipe flags.
 */
package io.galvafen.movie.drag;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import io.galvafen.movie.ui.adapter.SortTabAdapter;

public class DragSwipeCallback extends ItemTouchHelper.Callback {
    private SortTabAdapter adapter;
    /**
     * Defaults to true; the setter lets the host switch long-press dragging off without replacing
     * the callback.
     */
    private boolean longPressDragEnabled = true;

    public DragSwipeCallback(SortTabAdapter adapter) {
        this.adapter = adapter;
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Puts back the full opacity that onChildDraw lowers while a row is swiped, so a reused
        // view does not stay faded.
        viewHolder.itemView.setAlpha(1.0f);
        // Looks the item up again by adapter position, so the data object at the row's current
        // slot, not its starting slot, receives onItemCleared.
        if (adapter.get(viewHolder.getAdapterPosition()) instanceof ItemStateListener) {
            ((ItemStateListener) adapter.get(viewHolder.getAdapterPosition())).onItemCleared();
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            // These swipe directions never start from touch, because isItemViewSwipeEnabled
            // returns false.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Opacity falls linearly with horizontal offset: for a 400 px row dragged by dX =
            // -100, alpha = 1 - 100/400 = 0.75, and it reaches 0 at a full row width.
            float alpha = 1.0f - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Rows of different view types are never swapped; returning false leaves the dragged row
        // where it is.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // notify
        if (adapter instanceof ItemMoveListener) {
            // The boolean from onItemMoved is ignored; returning true tells ItemTouchHelper the
            // move happened, so it keeps tracking the row at its new slot.
            adapter.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    /**
     * When a drag ends, ItemTouchHelper passes IDLE with a null holder, so the actionState check
     * has to come before the holder is used; only starts of a drag or swipe reach onItemSelected.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // notify
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE
                && adapter.get(viewHolder.getAdapterPosition()) instanceof ItemStateListener) {
            ((ItemStateListener) adapter.get(viewHolder.getAdapterPosition())).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Forwards a swipe to the adapter by position; it is reached only if a swipe is started some
     * way other than touch.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // notify
        if (adapter instanceof ItemMoveListener) {
            adapter.onItemSwiped(viewHolder.getAdapterPosition());
        }
    }
}
