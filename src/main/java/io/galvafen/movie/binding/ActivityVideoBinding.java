/*
 * Gives activity_video a binding object over its root view alone; the null id table leaves
 * mapBindings to fill just slot 0. Each invalidateAll sets the one flag bit and schedules a
 * rebind. executeBindings then only resets the flags, since no view value depends on data.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding for activity_video. It has no variables and maps only its root.
 */
public class ActivityVideoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled pass sees a fully built binding. It also
        // brings the flags from all bits set down to 0x1.
        invalidateAll();
    }

    public static ActivityVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoBinding(bindingComponent, view);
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
        // The super call registered zero observed fields, so there is never a local field whose
        // change needs handling.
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
