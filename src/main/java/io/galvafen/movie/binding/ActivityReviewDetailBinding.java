/*
 * Data binding for the review detail screen, built on a root view tagged with
 * activity_review_detail. A review arrives through setReviews or setVariable, marks the binding
 * dirty and asks for a rebind; executeBindings then reads the stored review and writes its title
 * and author name. The dirty flags are the state the setters share with executeBindings, and they
 * are only touched under the binding's own lock.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import de.hdodenhof.circleimageview.CircleImageView;
import io.galvafen.movie.entity.Reviews;
import io.galvafen.movie.ui.widget.CompatToolbar;
import io.galvafen.movie.ui.widget.MovieReviewView;

/**
 * Binds a Reviews to the review detail layout: its title and its author's name. Views 1 and 2 are
 * found by tag (they also keep the ids tv_title and tv_author), 3 to 10 by id. Dirty bits: 1 for a
 * new Reviews, 2 for a full invalidate.
 */
public class ActivityReviewDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, from the app bar at slot 3 to the fab
     * at slot 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.content_view, 6);
        sViewsWithIds.put(R.id.iv_user_pic, 7);
        sViewsWithIds.put(R.id.tv_updated_at, 8);
        sViewsWithIds.put(R.id.comment_box, 9);
        sViewsWithIds.put(R.id.fab, 10);
    }

    public final CoordinatorLayout coordinatorLayout;
    private final TextView titleView;
    private final TextView authorView;
    public final AppBarLayout appBar;
    public final CompatToolbar toolbar;
    public final NestedScrollView scrollView;
    public final LinearLayout contentView;
    public final CircleImageView avatar;
    public final TextView updatedAt;
    public final MovieReviewView commentBox;
    public final FloatingActionButton floatingActionButton;
    // variables
    private Reviews mReviews;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the invalidate bit
     * before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityReviewDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root CoordinatorLayout; the count of 11 must cover the highest slot, 10,
        // used by the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.authorView = (TextView) bindings[2];
        this.authorView.setTag(null);
        this.appBar = (AppBarLayout) bindings[3];
        this.toolbar = (CompatToolbar) bindings[4];
        this.scrollView = (NestedScrollView) bindings[5];
        this.contentView = (LinearLayout) bindings[6];
        this.avatar = (CircleImageView) bindings[7];
        this.updatedAt = (TextView) bindings[8];
        this.commentBox = (MovieReviewView) bindings[9];
        this.floatingActionButton = (FloatingActionButton) bindings[10];
        setRootTag(root);
        // Queues the first bind, so both texts are written even when no review is ever set.
        invalidateAll();
    }

    public static ActivityReviewDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries the tag; any other view is rejected before
        // the casts.
        if (!"layout/activity_review_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReviewDetailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the invalidate bit alone; nothing is lost because
            // executeBindings treats both bits alike.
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
        // There is no "reviews" key; the review is taken on id 6 (review).
        if (variableId == 6) {
            setReviews((Reviews) variable);
            return true;
        }
        return false;
    }

    /**
     * Not observed: later changes inside the Reviews show only after it is set again.
     */
    public void setReviews(Reviews reviews) {
        this.mReviews = reviews;
        synchronized (this) {
            // ORed in, so a pending full invalidate stays set: for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 6, then asks for a rebind, which runs executeBindings
        // later rather than at once.
        notifyPropertyChanged(6);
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Reviews reviews = mReviews;
        String title = null;
        String authorName = null;
        // The mask 0x3 covers both bits: a new review or a full invalidate rewrites both texts,
        // and with no bit set nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null Reviews or a null author leaves the texts empty.
            if (reviews != null) {
                title = reviews.getTitle();
                if (reviews.getAuthor() != null) {
                    authorName = reviews.getAuthor().getName();
                }
            }
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.authorView, authorName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): reviews
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
