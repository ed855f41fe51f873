/*
 * Copies one SubjectItem onto the row's poster, title, rating and root listeners. setItem stores
 * the item, sets its bit and schedules a rebind. executeBindings snapshots and clears the flags
 * under the lock, then, if either bit was set, reads every value from the current item and writes
 * all five views together.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.ui.BindingAdapters;
import io.galvafen.movie.ui.tag.SubjectItem;

/**
 * Binds a SubjectItem (one of a celebrity's works) onto item_movies: poster, title, rating, and the
 * item's click and touch listeners on the root. Dirty bits: 1 for a new item, 2 for a full
 * invalidate.
 */
public class ItemMoviesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    public final ImageView image;
    public final TextView title;
    public final TextView rating;
    // variables
    private SubjectItem mItem;
    private long mDirtyFlags = -1L;

    public ItemMoviesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With a null id table, the three children are found by the tags the layout gives them
        // rather than by id. Those tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.rating = (TextView) bindings[3];
        this.rating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemMoviesBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_movies_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMoviesBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // BaseViewModel hands the item on id 4 (data); the adapter and vh ids are not used here.
        if (variableId == 4) {
            // A value of any other type on id 4 throws ClassCastException here instead of being
            // ignored.
            setItem((SubjectItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(SubjectItem item) {
        // The item is stored outside the lock and only the flag update is synchronized. A pending
        // pass reads mItem when it runs, so the last item set before the frame wins.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, before mItem is read, means a setItem that arrives during this pass
            // sets the bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        SubjectItem item = mItem;
        String imageUrl = null;
        String titleText = null;
        String ratingText = null;
        View.OnClickListener clickListener = null;
        View.OnTouchListener touchListener = null;
        // For example, a fresh binding given an item before its first frame has flags 0x2 | 0x1 =
        // 0x3. Since 0x3 & 0x3 is nonzero, all views are written in one go.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, every value stays null. The image loader gets a null url along
            // with the default drawable, both texts are set to null, and both listeners are
            // removed from the root.
            if (item != null) {
                imageUrl = item.getImageUrl();
                titleText = item.getTitle();
                ratingText = item.getRating();
                clickListener = item.getClickListener();
                touchListener = item.getTouchListener();
            }
            BindingAdapters.loadTypedImage(this.image, imageUrl, getDrawableFromResource(this.image, R.drawable.ic_default_pic), null, 0f);
            TextViewBindingAdapter.setText(this.title, titleText);
            TextViewBindingAdapter.setText(this.rating, ratingText);
            this.rootLayout.setOnClickListener(clickListener);
            BindingAdapters.setOnTouch(this.rootLayout, touchListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
