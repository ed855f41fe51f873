/*
 * Exposes the full-screen player layout's container, video view and media controller as typed
 * fields. The constructor reads them out of the slot array that mapBindings builds from the static
 * id table, then marks the binding dirty. With no expressions and no variables in the layout, a
 * rebind does nothing but reset the dirty flag to zero. bind throws unless the root view carries
 * this layout's tag.
 */
package io.galvafen.movie.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pumpkin.videoplayerwea.R;

public class FullScreenActivityBinding extends ViewDataBinding {
    /**
     * No include tags in this layout, so there is nothing to register.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Each id maps to a fixed slot; slot 0 is left for the root, which is why the array asked
        // for in the constructor has 4 entries.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.video_layout, 1);
        viewsWithIds.put(R.id.videoView, 2);
        viewsWithIds.put(R.id.media_controller, 3);
    }
    private final android.widget.FrameLayout rootLayout;
    public final com.universalvideoview.UniversalMediaController mediaController;
    public final android.widget.FrameLayout videoLayout;
    public final com.universalvideoview.UniversalVideoView videoView;

    public FullScreenActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots are filled by walking the view tree; the casts below depend on each id sitting at
        // the slot given in the static table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is no longer needed after mapping, so it is cleared.
        this.rootLayout.setTag(null);
        this.mediaController = (com.universalvideoview.UniversalMediaController) bindings[3];
        this.videoLayout = (android.widget.FrameLayout) bindings[1];
        this.videoView = (com.universalvideoview.UniversalVideoView) bindings[2];
        // Lets the binding be recovered later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to force a first pass; the value is nonzero, so
                // hasPendingBindings is true until that pass has run.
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

    public static FullScreenActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's marker, including a null tag, because
        // the slot casts in the constructor would not fit it.
        if (!"layout/activity_full_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FullScreenActivityBinding(bindingComponent, view);
    }
}
