/*
 * Gives the collection screen typed fields for its toolbar, pull-to-refresh container and list, in
 * place of findViewById lookups. The static id table assigns each view a slot in the array that
 * mapBindings fills from the view tree, and the constructor casts each slot into its field. The
 * layout binds no expressions, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty bit. bind accepts a root view only when its tag names this layout.
 */
package io.galvafen.movie.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pumpkin.videoplayerwea.R;

public class CollectionActivityBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no other layouts with include tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slots start at 1 because mapBindings reserves slot 0 for the root view, so the size of 4
        // passed in the constructor must stay one more than the largest slot here.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tb_title, 1);
        viewsWithIds.put(R.id.sv_collect, 2);
        viewsWithIds.put(R.id.rcy_collect, 3);
    }
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerCollect;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    public final io.galvafen.movie.ui.widget.CompatToolbar toolbar;

    public CollectionActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree once and returns one slot per entry in the id table
        // plus the root; a slot whose view is not found stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, leaving the root with no tag once it is bound.
        this.rootLayout.setTag(null);
        this.recyclerCollect = (android.support.v7.widget.RecyclerView) bindings[3];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.toolbar = (io.galvafen.movie.ui.widget.CompatToolbar) bindings[1];
        // Stores this binding on the root view so it can be fetched again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here; while it is set, hasPendingBindings returns true,
                // and the requested rebind clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no binding expressions; only the flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static CollectionActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards the fixed slot casts in the constructor against a view inflated from some other
        // layout; a view with no tag also fails and throws.
        if (!"layout/activity_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CollectionActivityBinding(bindingComponent, view);
    }
}
