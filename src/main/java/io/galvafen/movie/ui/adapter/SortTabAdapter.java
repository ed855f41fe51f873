/*
 * Shows tab sort items in a list that DragSwipeCallback lets the user reorder. A drag step swaps
 * two entries in the adapter's data, notifies the RecyclerView and marks the hosting
 * SortTabActivity as modified; swipes do nothing.
 */
package io.galvafen.movie.ui.adapter;

import android.content.Context;

import io.galvafen.library.ui.adapter.v7.ListAdapter;
import io.galvafen.library.ui.adapter.v7.OnItemClickListener;
import io.galvafen.library.ui.adapter.v7.ViewHolder.BaseViewHolder;
import io.galvafen.movie.binding.ItemTabSortBinding;
import io.galvafen.movie.ui.activity.SortTabActivity;
import io.galvafen.movie.ui.tag.TabSortItem;
import io.galvafen.movie.drag.ItemMoveListener;

import java.util.Collections;

public class SortTabAdapter extends ListAdapter<TabSortItem, ItemTabSortBinding> implements ItemMoveListener{
    public SortTabAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId(int position) {
        // Each item supplies its own layout, so DragSwipeCallback can refuse moves between rows of
        // different view types.
        return get(position).getItemLayoutId();
    }

    @Override
    public void onBindViewBinding(BaseViewHolder<ItemTabSortBinding> holder, int i) {
    }

    @Override
    public OnItemClickListener onClick() {
        return null;
    }

    @Override
    public void onItemSwiped(int position) {
    }

    @Override
    public boolean onItemMoved(int fromPosition, int toPosition) {
        // Each onMove step swaps the two slots, so a long drag becomes a chain of single swaps.
        // The cast below needs the adapter's context to be a SortTabActivity; any other context
        // throws ClassCastException.
        Collections.swap(getData(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // 数据更新通知
        ((SortTabActivity) getContext()).setModified(true);
        // DragSwipeCallback ignores this value.
        return false;
    }
}
