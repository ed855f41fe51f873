/*
 * Binds the photo viewer screen: a toolbar, a pager of photos, a bottom bar with an avatar, name
 * and date, and a download button inside a ripple view, each as a typed field. The constructor
 * fills a 9-slot array from the static id table and casts each slot to its field type. The layout
 * has no expressions, so setVariable only reports whether an id is known and executeBindings
 * resets the dirty flag. bind checks the root's tag against this layout before building the
 * binding.
 */
package io.galvafen.movie.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pumpkin.videoplayerwea.R;

public class PhotosActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 8 come from ids; slot 0 is the root, which gives the 9 slots used in the
        // constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.ll_bottom, 2);
        viewsWithIds.put(R.id.iv_image, 3);
        viewsWithIds.put(R.id.tv_name, 4);
        viewsWithIds.put(R.id.tv_date, 5);
        viewsWithIds.put(R.id.rv_download, 6);
        viewsWithIds.put(R.id.im_download, 7);
        viewsWithIds.put(R.id.vp_photos, 8);
    }
    public final android.widget.ImageButton imDownload;
    public final de.hdodenhof.circleimageview.CircleImageView ivImage;
    public final android.widget.LinearLayout llBottom;
    private final android.widget.LinearLayout rootLayout;
    public final com.andexert.library.RippleView rvDownload;
    public final io.galvafen.movie.ui.widget.CompatToolbar toolbar;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvName;
    public final io.galvafen.movie.ui.widget.PhotoViewPager vpPhotos;

    public PhotosActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every cast below relies on its id sitting at the slot given in the table; a view absent
        // from the tree leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.imDownload = (android.widget.ImageButton) bindings[7];
        this.ivImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.llBottom = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root is found by tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        this.rvDownload = (com.andexert.library.RippleView) bindings[6];
        this.toolbar = (io.galvafen.movie.ui.widget.CompatToolbar) bindings[1];
        this.tvDate = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[4];
        this.vpPhotos = (io.galvafen.movie.ui.widget.PhotoViewPager) bindings[8];
        setRootTag(root);
        // Sets the first dirty bit and schedules a pass, which only clears that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the whole binding dirty; hasPendingBindings reports true until
                // executeBindings zeroes it.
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
        // Defaults to true so that the one known id returns true; every other id falls to the
        // default branch.
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                // accepted, but not used by any binding
                break;
            default :
                // Unrecognized ids return false and leave the binding unchanged.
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

    public static PhotosActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view with no tag or one from another layout, because the casts in the
        // constructor assume this layout's slots.
        if (!"layout/activity_photos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotosActivityBinding(bindingComponent, view);
    }
}
