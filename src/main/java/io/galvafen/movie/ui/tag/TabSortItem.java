/*
 * Sort tab entry that binds its RealmRecord's name as the title and exposes an observable
 * background color and selected flag. As an ItemStateListener, onItemSelected switches to the
 * highlight color and clears selected, and onItemCleared restores both. createItems maps records
 * to items in order, all sharing one listener. Clicks reach the TabSortListener through
 * TabSortClickListener.
 */
package io.galvafen.movie.ui.tag;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.ui.adapter.v7.ViewHolder;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.drag.ItemStateListener;
import io.galvafen.movie.model.RealmRecord;

import java.util.ArrayList;
import java.util.List;

public class TabSortItem extends BaseObservable implements ViewHolder.LayoutId, ItemStateListener {

    private Logger logger = LoggerFactory.getLogger(TabSortItem.class);
    private ObservableField<String> title = new ObservableField<>();
    /**
     * Holds a color resource id, not a resolved color, so the binding has to resolve it.
     */
    private ObservableInt backgroundColor = new ObservableInt(R.color.bg_card_color);
    /**
     * Starts true; onItemSelected sets it to false and onItemCleared sets it back to true.
     */
    private ObservableBoolean selected = new ObservableBoolean(true);
    private RealmRecord sortItem;
    TabSortListener listener;

    public TabSortItem(RealmRecord sortItem, TabSortListener listener) {
        this.sortItem = sortItem;
        // sortItem must be non-null. The name is copied once, so a later rename in the record does
        // not reach the title.
        this.title.set(sortItem.getName());
        this.listener = listener;
    }

    public static List<TabSortItem> createItems(List<RealmRecord> sortItems, TabSortListener listener) {
        List<TabSortItem> tabSorts = new ArrayList<>();
        for (RealmRecord sortItem : sortItems) {
            tabSorts.add(new TabSortItem(sortItem, listener));
        }
        return tabSorts;
    }

    public RealmRecord getSortItem() {
        return this.sortItem;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableInt getBackgroundColor() {
        return backgroundColor;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }

    public View.OnClickListener getClickListener() {
        return new TabSortClickListener(this);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_sort_view_model;
    }

    @Override
    public void onItemSelected() {
        backgroundColor.set(R.color.sort_selected_color);
        selected.set(false);
        // notifyChange also refreshes bindings on this object's own properties, beyond the two
        // observable fields.
        notifyChange();
    }

    @Override
    public void onItemCleared() {
        backgroundColor.set(R.color.bg_card_color);
        selected.set(true);
        notifyChange();
    }

    public interface TabSortListener {
        void onSortSelected(TabSortItem item);
    }
}
