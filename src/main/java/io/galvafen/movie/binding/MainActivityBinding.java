/*
 * Wraps the main demo screen's name text, three action buttons and list in typed fields. The
 * constructor maps a 6-slot array through the static id table and casts each slot to its field,
 * then marks the binding dirty. setVariable recognizes a single variable id but stores nothing,
 * and executeBindings only resets the dirty flag, because the layout has no binding expressions.
 * bind accepts only a root tagged with this layout's name.
 */
package io.galvafen.movie.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pumpkin.videoplayerwea.R;

public class MainActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Ids fill slots 1 to 5; slot 0 is the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.action_login_demo, 2);
        viewsWithIds.put(R.id.action_share_demo, 3);
        viewsWithIds.put(R.id.action_network, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
    }
    public final android.widget.Button loginDemoButton;
    public final android.widget.Button networkButton;
    public final android.widget.Button shareDemoButton;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvName;

    public MainActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.loginDemoButton = (android.widget.Button) bindings[2];
        this.networkButton = (android.widget.Button) bindings[4];
        this.shareDemoButton = (android.widget.Button) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root came from a tag, so it is the only view whose tag needs clearing.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 serves as the dirty marker; any nonzero value keeps hasPendingBindings
                // true until a rebind clears it.
                mDirtyFlags = 0x2L;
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
        // Starts as true and is turned false only for ids this layout does not declare, so the
        // return value tells callers whether the id was recognized.
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                // accepted, but not used by any binding
                break;
            default :
                // Unknown ids return false without touching the binding.
                variableSet = false;
        }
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

    public static MainActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with another layout's tag, or no tag, throws before any cast is attempted.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityBinding(bindingComponent, view);
    }
}
