/*
 * Binds the empty search result row, whose layout has no binding expressions. bind checks the
 * root's layout tag, and the constructor maps the root, then schedules a pass whose
 * executeBindings only clears the dirty bits. mDirtyFlags is guarded by the object's lock in every
 * method that touches it. Unlike the other empty bindings, setVariable accepts one id, so the row
 * can be handed a view model through the generic variable path.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding for the empty search result row. Nothing in it is bound.
 */
public class ItemSeachEmptyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemSeachEmptyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only the root is mapped, at index 0 of the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        // Removes the layout marker checked in bind before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSeachEmptyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag fails here too, because equals is called on the literal.
        if (!"layout/item_seach_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSeachEmptyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit used; invalidateAll overwrites rather than ORs it.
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

    /**
     * Returns true for id 4 without keeping the value, and false for any other id; nothing here
     * reads the object passed in.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 (data) takes the EmptySearchViewModel, which fills the views itself.
        return variableId == 4;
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
