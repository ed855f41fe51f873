/*
 * Lets the user choose which tabs are enabled and in what order. Enabled tabs from TabDao fill a
 * drag-sortable RecyclerView, and disabled ones become clickable chips in a flexbox. Chip clicks
 * go to SortTabChipClick; the static moveTabToList lets it move a chip's tab into the list.
 * onSortSelected moves a list item back to the chips, but refuses when only one item is left.
 * flowTabs maps chip ids to tabs, and an entry is set to null rather than removed when its chip
 * moves out. assignIndexes numbers the list tabs first and assignFlowIndexes numbers the chips
 * after them; saving and leaving with changes both go through confirm dialogs.
 */
package io.galvafen.movie.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.common.UIHelper;
import io.galvafen.library.util.Collections;
import io.galvafen.movie.bean.Constants;
import io.galvafen.movie.binding.ActivitySortBinding;
import io.galvafen.movie.model.RealmRecord;
import io.galvafen.movie.ui.activity.base.FeedbackBaseActivity;
import io.galvafen.movie.ui.adapter.SortTabAdapter;
import io.galvafen.movie.ui.tag.TabSortItem;
import io.galvafen.movie.ui.ViewUtils;
import io.galvafen.movie.data.TabDao;
import io.galvafen.movie.drag.DragSwipeCallback;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInLeftAnimator;

public class SortTabActivity extends FeedbackBaseActivity implements TabSortItem.TabSortListener {
    ActivitySortBinding binding;
    private SortTabAdapter adapter;

    private ItemTouchHelper touchHelper;
    private DragSwipeCallback dragCallback;
    private int paddingVertical;
    private int paddingHorizontal;
    /**
     * Keys are chip view ids. Chips get 0, 1, 2 in load order, and chips added later get
     * flowTabs.size(). Entries are never removed, so the keys always run 0 to size-1.
     */
    private SparseArray<RealmRecord> flowTabs = new SparseArray<RealmRecord>();
    /**
     * Set by onSortSelected and setModified; read by confirmSave and onBackPressed.
     */
    boolean modified = false;

    private TextView createTabView(int position, RealmRecord tab) {
        TextView textView = new TextView(this);
        textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        textView.setText(tab.getName());
        // The view id doubles as the key into flowTabs, which moveTabToList reads back from the
        // clicked view.
        textView.setId(position);
        textView.setOnClickListener(tabClickListener);
        textView.setBackgroundResource(R.drawable.ripple_flow_bg);
        // The size is given in pixels with COMPLEX_UNIT_PX because getDimensionPixelSize has
        // already converted the dimension.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(io.galvafen.library.R.dimen.font_14));
        textView.setTextColor(getResources().getColor(R.color.add_flow_color));
        return textView;
    }

    private void setupRecycler() {
        binding.rcyList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Keeps up to 6 spare item views for the view type keyed by this layout id.
        binding.rcyList.getRecycledViewPool().setMaxRecycledViews(R.layout.item_tab_sort_view_model, 6);
        binding.rcyList.setLayoutManager(new LinearLayoutManager(this));
        FadeInLeftAnimator animator = new FadeInLeftAnimator();
        animator.setMoveDuration(Constants.RECYCLER_VIEW_DURATION);
        animator.setAddDuration(Constants.RECYCLER_VIEW_DURATION);
        animator.setChangeDuration(Constants.RECYCLER_VIEW_DURATION);
        animator.setRemoveDuration(Constants.RECYCLER_VIEW_DURATION);
        binding.rcyList.setItemAnimator(animator);
        binding.rcyList.setAdapter(adapter);
    }

    private void moveTabToList(View view) {
        RealmRecord tab = flowTabs.get(view.getId());
        // Setting null instead of removing keeps the keys dense. Example: with chips 0 to 2,
        // moving chip 1 leaves key 1 null with size still 3, so the next chip added back gets id
        // 3.
        flowTabs.put(view.getId(), null);
        binding.flexboxLayout.removeView(view);
        adapter.add(new TabSortItem(tab, this));
        // The item is appended, so after the add its position is size - 1.
        adapter.notifyItemInserted(adapter.size() - 1);
        updateEmptyView();
        updateDragState();
    }

    // Static accessor to the private moveTabToList.
    static void moveTabToList(SortTabActivity activity, View view) {
        activity.moveTabToList(view);
    }

    private void loadUnselectedTabs() {
        List<RealmRecord> tabs = TabDao.getInstance().getTabs(false);
        for (int i = 0; i < tabs.size(); i++) {
            RealmRecord tab = tabs.get(i);
            flowTabs.put(i, tab);
            binding.flexboxLayout.addView(createTabView(i, tab));
        }
    }

    private void moveTabToFlow(TabSortItem item) {
        RealmRecord tab = item.getSortItem();
        // The id and the key both use the size before the put; with keys 0 to 2 the tab gets id 3,
        // and the size then becomes 4.
        TextView tabView = createTabView(flowTabs.size(), tab);
        binding.flexboxLayout.addView(tabView);
        flowTabs.put(flowTabs.size(), tab);
        int index = adapter.indexOf(item);
        // An item that is not found in the adapter still gains a chip, but nothing is removed from
        // the list.
        if (index >= 0) {
            adapter.remove(index);
            adapter.notifyItemRemoved(index);
        }
        updateEmptyView();
        updateDragState();
    }

    private void loadSelectedTabs() {
        List<RealmRecord> data = TabDao.getInstance().getTabs(true);
        if (!Collections.isEmpty(data)) {
            adapter.addAll(TabSortItem.createItems(data, this));
            adapter.notifyItemRangeChanged(0, data.size());
        }
    }

    private void updateEmptyView() {
        // The add label shows only while at least one chip exists; INVISIBLE keeps its space in
        // the layout.
        if (binding.flexboxLayout.getChildCount() > 0) {
            binding.tvAdd.setVisibility(View.VISIBLE);
        } else {
            binding.tvAdd.setVisibility(View.INVISIBLE);
        }
    }

    private void confirmSave() {
        // Without a change, only a hint appears and no dialog opens.
        if (!modified) {
            UIHelper.snackBar(binding.getRoot(), "你需要长按拖动排序或者增删分类才能提交修改哦");
            return;
        }
        ViewUtils.createConfirmDialog(this, "确认修改？", new SortTabConfirmCallback(this)).show();
    }

    final void assignIndexes() {
        int index = 0;
        // List order sets indexes 0, 1, 2 and so on and enables each tab; a null tab is skipped
        // and does not use up an index.
        for (TabSortItem item : adapter.getData()) {
            RealmRecord tab = item.getSortItem();
            if (tab != null) {
                tab.setIndex(index);
                tab.setEnabled(true);
                index++;
            }
        }
    }

    final void assignFlowIndexes() {
        // Chip indexes continue after the list. Example: 3 list items, and chips under keys 0 to 3
        // with key 1 null, give indexes 3, 4, 5 to keys 0, 2, 3, and all of them are disabled.
        int index = adapter.size();
        for (int i = 0; i < flowTabs.size(); i++) {
            RealmRecord tab = flowTabs.get(i);
            if (tab != null) {
                tab.setEnabled(false);
                tab.setIndex(index);
                index++;
            }
        }
    }

    private void updateDragState() {
        // Dragging needs at least two items, so with zero or one the long-press drag is turned
        // off.
        if (adapter.size() <= 1) {
            dragCallback.setLongPressDragEnabled(false);
        } else {
            dragCallback.setLongPressDragEnabled(true);
        }
    }


    @Override
    public void beforeInitView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sort);
    }

    @Override
    public void initData() {
        // The padding is read before loadUnselectedTabs builds chip views with it.
        paddingVertical = getResources().getDimensionPixelOffset(io.galvafen.library.R.dimen.dp_5);
        paddingHorizontal = getResources().getDimensionPixelOffset(io.galvafen.library.R.dimen.dp_13);
        loadSelectedTabs();
        loadUnselectedTabs();
        // The empty label and drag state are set after both loads, because each depends on the
        // final counts.
        updateEmptyView();
        updateDragState();

    }

    @Override
    public void initListener() {
        binding.toolbar.setNavigationOnClickListener(new SortTabBackClick(this));
    }

    @Override
    public void initView() {
        setSupportActionBar(binding.toolbar);
        // The load methods and updateDragState use adapter and dragCallback, so both are built
        // here along with the touch helper.
        adapter = new SortTabAdapter(this);
        adapter.onFinishLoadMore(true);
        setupRecycler();
        dragCallback = new DragSwipeCallback(adapter);
        touchHelper = new ItemTouchHelper(dragCallback);
        touchHelper.attachToRecyclerView(binding.rcyList);
    }

    @Override
    public void onSortSelected(TabSortItem item) {
        // The last list item cannot be removed: a snackbar is shown and nothing changes.
        if (adapter.size() == 1) {
            UIHelper.snackBar(binding.getRoot(), "至少需要保留一个分类");
            return;
        }
        modified = true;
        moveTabToFlow(item);
    }

    @Override
    public void onBackPressed() {
        if (modified) {
            // With unsaved changes, back opens a confirm dialog and SortTabDismissCallback handles
            // what follows; otherwise the screen leaves at once.
            ViewUtils.createConfirmDialog(this, "确定放弃更改？", new SortTabDismissCallback(this)).show();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the edit action is handled here, and every item is still passed on to super.
        switch (item.getItemId()) {
            case R.id.action_edit:
                confirmSave();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    private View.OnClickListener tabClickListener = new SortTabChipClick(this);
}
