/*
 * Exposes the refresh container, its list and the shadow overlay as fields after one pass of
 * mapBindings over the inflated fragment view. Callers wire the list and refresh behaviour on
 * these fields themselves. The binding binds no data, so its flag is set by invalidateAll and
 * cleared by executeBindings.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.pumpkin.videoplayerwea.R;

/**
 * Binding for the pull-to-refresh list of the movie, review and short comment pages. No variables.
 */
public class FragmentListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 from this table, plus the root in slot 0, give the size of 4 used in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srl_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.view_shadow, 3);
    }

    private final FrameLayout rootLayout;
    public final SwipeRefreshLayout srlRefresh;
    public final RecyclerView recyclerView;
    public final View viewShadow;
    private long mDirtyFlags = -1L;

    public FragmentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.srlRefresh = (SwipeRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.viewShadow = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Compares with equals on the literal, so a null tag also fails and throws instead of
        // causing a null dereference.
        if (!"layout/fragment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListBinding(bindingComponent, view);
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
            // True from construction until the scheduled pass clears the flags, and again after
            // each invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every set call is reported as unhandled.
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
