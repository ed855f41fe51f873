/*
 * Wraps the video item row, a LinearLayout root holding a RippleView and a TextView, with no bound
 * variables. Both child views are found by their ids and exposed as fields for callers to fill in
 * directly. setVariable rejects every id, no observables are registered, and a rebind only clears
 * the dirty bits.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.pumpkin.videoplayerwea.R;

public class ItemVideoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the two child ids to slots 1 and 2; slot 0 is the tagged root, which is why the array
     * size below is 3.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @Nullable
    public final RippleView rippleView;
    @NonNull
    public final TextView textView;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.rv_action, 1);
        viewsWithIds.put(R.id.tv_text, 2);
    }

    public ItemVideoBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        Object[] bindings = mapBindings(component, view, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rippleView = (RippleView) bindings[1];
        this.textView = (TextView) bindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ItemVideoBinding bind(@NonNull View view,
            @NonNull DataBindingComponent bindingComponent) {
        // Any view lacking this exact layout tag is rejected with a RuntimeException.
        if ("layout/item_video_0".equals(view.getTag())) {
            return new ItemVideoBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    protected void executeBindings() {
        // No variables to bind; only the pending flags are cleared.
        synchronized (this) {
            long pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings report true until the next pass clears it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this binding holds no variables to set.
        return false;
    }

    private long dirtyFlags = -1L;
}
