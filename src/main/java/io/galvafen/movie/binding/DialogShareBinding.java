/*
 * Maps the share sheet's text buttons into fields so the dialog code can attach its own click
 * handling; the binding itself adds no listeners or values. mapBindings fills slots 1 to 4 from
 * the id table, with slot 0 holding the root. The flag field only tracks whether the empty rebind
 * pass is still owed.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

/**
 * Binding for the share sheet: one text button a platform. No variables.
 */
public class DialogShareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the field reads in the constructor. Swapping two ids would
     * silently put one button's view in the other's field, since all four are TextViews and no
     * cast would fail.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_wechat, 1);
        sViewsWithIds.put(R.id.tv_wechat_moments, 2);
        sViewsWithIds.put(R.id.tv_sina, 3);
        sViewsWithIds.put(R.id.tv_qq_friend, 4);
    }

    private final LinearLayout rootLayout;
    public final TextView tvWechat;
    public final TextView tvWechatMoments;
    public final TextView tvSina;
    public final TextView tvQqFriend;
    private long mDirtyFlags = -1L;

    public DialogShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An array length of 5 is the highest slot, 4, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvWechat = (TextView) bindings[1];
        this.tvWechatMoments = (TextView) bindings[2];
        this.tvSina = (TextView) bindings[3];
        this.tvQqFriend = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static DialogShareBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareBinding(bindingComponent, view);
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
        // No ids are accepted, so setting any variable on this binding has no effect.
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
