/*
 * Data binding for the load-more footer row that ListAdapter adds after its items. It holds only
 * the root FrameLayout and keeps one dirty bit, so a bind pass does nothing but clear that bit.
 */
package io.galvafen.library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binds include_loading, the load-more footer row. It has no variables and no observed fields.
 */
public class IncludeLoadingBinding extends ViewDataBinding {
    // views
    private final FrameLayout container;

    /**
     * Slot 0 of the one-slot bindings array is the root FrameLayout; its layout tag is cleared,
     * then setRootTag ties the root to this binding.
     */
    public IncludeLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static IncludeLoadingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from include_loading carries this tag; any other view fails here
        // rather than being cast wrongly.
        if (!"layout/include_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLoadingBinding(bindingComponent, view);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
