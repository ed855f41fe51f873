/*
 * Collects the sort screen's views into typed fields with one pass of mapBindings over the
 * inflated tree, using the id-to-slot table below. With no binding expressions, the flag cycle is
 * empty: invalidateAll sets one bit and requests a rebind, and executeBindings only clears it.
 * hasPendingBindings is therefore true just until that pass runs.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.ui.widget.CompatToolbar;

/**
 * Binding for the tab sorting layout: the sortable list of shown tabs, and the row of hidden tab
 * chips (flexboxLayout) that the screen fills in code. No variables.
 */
public class ActivitySortBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 follow this table, and slot 0 is the root, which gives the 5 passed to
     * mapBindings. flexbox_layout is cast to LinearLayout, so the view under that id must be a
     * LinearLayout or a subclass, or the constructor throws ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rcy_list, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        sViewsWithIds.put(R.id.flexbox_layout, 4);
    }

    private final LinearLayout rootLayout;
    public final CompatToolbar toolbar;
    public final RecyclerView rcyList;
    public final TextView tvAdd;
    public final LinearLayout flexboxLayout;
    private long mDirtyFlags = -1L;

    public ActivitySortBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (CompatToolbar) bindings[1];
        this.rcyList = (RecyclerView) bindings[2];
        this.tvAdd = (TextView) bindings[3];
        this.flexboxLayout = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySortBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from another layout. A null or foreign tag throws
        // a RuntimeException that shows the tag found.
        if (!"layout/activity_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySortBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions; only the flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
