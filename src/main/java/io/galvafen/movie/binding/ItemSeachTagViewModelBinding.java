package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

/**
 * Binding for the row of genre tags above search results. SearchTagViewModel colours the title and
 * adds the tag views in code.
 */
public class ItemSeachTagViewModelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Unlike the empty bindings, this table is not null, because two inner views carry ids that
     * must be found.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values give each view's index in the array that mapBindings returns; index 0 stays
        // the root.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.tags_layout, 2);
    }

    private final LinearLayout rootLayout;
    public final TextView titleText;
    public final LinearLayout tagsLayout;
    private long mDirtyFlags = -1L;

    public ItemSeachTagViewModelBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange never has anything to track.
        super(bindingComponent, root, 0);
        // Three views are mapped: the root plus the two id-ed views registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's layout marker is cleared; the two id-ed views are looked up by id rather
        // than tag, so their tags are left untouched.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        // Both inner views are public, so code outside the binding can set the title and add tag
        // views directly.
        this.tagsLayout = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSeachTagViewModelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before a binding is built.
        if (!"layout/item_seach_tag_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSeachTagViewModelBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, marks a pending pass.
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
        // Id 4 (data) takes the SearchTagViewModel, which fills the views itself.
        return variableId == 4;
    }

    /**
     * With no observables registered, no field change is ever reported.
     */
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
