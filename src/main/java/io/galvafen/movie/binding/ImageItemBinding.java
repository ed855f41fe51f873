/*
 * Keeps references to an image view and an action text view inside a frame layout, with no
 * variables and no observables. setVariable rejects every id, onFieldChange has no slots to
 * dispatch, and executeBindings only clears the dirty flags. Any content for the public image and
 * actionText views has to be set on them directly, because no binding pass writes to them.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

public class ImageItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The image and action text are found by id into slots 1 and 2. Only the root frame in
        // slot 0 is a tagged binding view, so only its tag is cleared.
        viewsWithIds.put(R.id.iv_image, 1);
        viewsWithIds.put(R.id.tv_aciton, 2);
    }

    public final TextView actionText;
    public final ImageView image;
    // views
    private final FrameLayout container;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, and three binding slots: the root plus the two views found by id.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.image = (ImageView) bindings[1];
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.actionText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ImageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; any other tag throws.
        if (!"layout/item_image_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With nothing bound, the bit only keeps hasPendingBindings true until the next pass.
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
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: rebind everything
    */
}
