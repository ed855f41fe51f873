/*
 * Binds the guide screen's banner and action text to typed fields. The constructor maps the view
 * tree into a 3-slot array, keyed by the static id table, and casts each slot to its field type.
 * Rebinding only clears the single dirty bit, since the layout has no expressions or variables,
 * and bind refuses any root whose tag names a different layout.
 */
package io.galvafen.movie.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pumpkin.videoplayerwea.R;

public class GuideActivityBinding extends ViewDataBinding {
    /**
     * Null since no other layouts are included here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 0 belongs to the root view, so the two ids take slots 1 and 2.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.cb_banner, 1);
        viewsWithIds.put(R.id.tv_aciton, 2);
    }
    public final com.bigkoo.convenientbanner.ConvenientBanner banner;
    private final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView tvAction;

    public GuideActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 3 slots: the root plus the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.banner = (com.bigkoo.convenientbanner.ConvenientBanner) bindings[1];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Drops the root's layout tag now that its views are mapped.
        this.rootLayout.setTag(null);
        this.tvAction = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding dirty; executeBindings sets it back to zero.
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

    public static GuideActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or absent tag throws rather than letting the constructor cast views from
        // the wrong layout.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GuideActivityBinding(bindingComponent, view);
    }
}
