/*
 * Binds a movie's detail header: the poster image, the collapsing toolbar title, a star rating bar
 * and a score text, with the rest of the screen exposed as typed fields. Two variables, the
 * subject and an image url, are set through setVariable or their setters, each setting its own
 * dirty bit and asking for a rebind. executeBindings takes a snapshot of the bits and updates only
 * the views those bits affect: the poster for the url, and the title, stars and score for the
 * subject. Bit 2 stands for invalidate-all and so refreshes every view.
 */
package io.galvafen.movie.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.entity.Rating;
import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.ui.BindingAdapters;

public class MovieReviewActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 5 because slots 1 to 4 go to the views driven by expressions, which
        // are found by tag instead.
        viewsWithIds.put(R.id.coordinatorLayout, 5);
        viewsWithIds.put(R.id.appbar, 6);
        viewsWithIds.put(R.id.tv_photos, 7);
        viewsWithIds.put(R.id.ibtn_video, 8);
        viewsWithIds.put(R.id.toolbar, 9);
        viewsWithIds.put(R.id.tab_layout, 10);
        viewsWithIds.put(R.id.vp_content, 11);
        viewsWithIds.put(R.id.fab, 12);
    }
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.support.design.widget.FloatingActionButton fab;
    public final TextView ibtnVideo;
    public final android.widget.ImageView ivPoster;
    public final io.galvafen.movie.ui.widget.CompatCollapsingToolbarLayout collapsingToolbar;
    private final io.codetail.widget.RevealFrameLayout rootLayout;
    public final io.techery.properratingbar.ProperRatingBar ratingBar;
    public final io.galvafen.movie.ui.widget.SlidingTabLayout tabLayout;
    public final io.galvafen.movie.ui.widget.CompatToolbar toolbar;
    public final TextView tvPhotos;
    public final TextView tvScore;
    public final android.support.v4.view.ViewPager vpContent;
    // variables
    private java.lang.String mImageUrl;
    /**
     * Read whole in executeBindings; a null subject yields no title, 0 stars and a 0.0 score.
     */
    private io.galvafen.movie.entity.Subject mSubject;

    public MovieReviewActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root, four tagged expression views and eight id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[6];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[5];
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[12];
        this.ibtnVideo = (TextView) bindings[8];
        this.ivPoster = (android.widget.ImageView) bindings[2];
        // Each view with a binding tag (slots 0 to 4) has that tag cleared once it is mapped.
        this.ivPoster.setTag(null);
        this.collapsingToolbar = (io.galvafen.movie.ui.widget.CompatCollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.rootLayout = (io.codetail.widget.RevealFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar = (io.techery.properratingbar.ProperRatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.tabLayout = (io.galvafen.movie.ui.widget.SlidingTabLayout) bindings[10];
        this.toolbar = (io.galvafen.movie.ui.widget.CompatToolbar) bindings[9];
        this.tvPhotos = (TextView) bindings[7];
        this.tvScore = (TextView) bindings[4];
        this.tvScore.setTag(null);
        this.vpContent = (android.support.v4.view.ViewPager) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the invalidate-all bit, and it is covered by both masks in
                // executeBindings, so the first pass refreshes every bound view.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            // A value of the wrong type for either id throws ClassCastException from the cast.
            case 5 :
                setImageUrl((java.lang.String) variable);
                break;
            case 7 :
                setSubject((io.galvafen.movie.entity.Subject) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(java.lang.String ImageUrl) {
        // Stores the url, then marks bit 1 and schedules a pass; executeBindings reloads the
        // poster.
        this.mImageUrl = ImageUrl;
            synchronized(this) {
                // Ors the bit in under the lock, so a concurrent executeBindings either sees it
                // now or leaves it for the next pass.
                this.mDirtyFlags |= 0x2L;
            }
            // Reports the change under the same id that setVariable uses for this property.
            notifyPropertyChanged(5);
            super.requestRebind();
    }
    public void setSubject(io.galvafen.movie.entity.Subject Subject) {
        this.mSubject = Subject;
            synchronized(this) {
                // Bit 0 covers every view driven by the subject: title, rating bar and score.
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags together, so a setter called during this pass marks bits for
        // the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Subject subject = mSubject;
        String titleText = null;
        int stars = 0;
        String imageUrl = mImageUrl;
        double average;
        // Mask 0x5 is the subject bit or the invalidate-all bit. For example, with an average of
        // 7.8 the score shows 7.8 and the bar gets (int)(7.8 / 2.0) = 3 stars.
        if ((dirtyFlags & 0x5L) != 0) {
            Rating rating = null;
            String title = null;
            Rating starRating = null;
            if (subject != null) {
                rating = subject.getRating();
                title = subject.getTitle();
                starRating = subject.getRating();
            }
            // With no subject or no rating the score falls back to 0.0.
            average = rating != null ? rating.getAverage() : 0.0;
            titleText = " " + title;
            // the rating bar shows half of the average score
            stars = (int) ((starRating != null ? starRating.getAverage() : 0.0) / 2.0);
        } else {
            // Assigned only so that average is definitely set; it is read only when the 0x5 mask
            // is set.
            average = 0.0;
        }
        // Mask 0x6 is the url bit or the invalidate-all bit, so a subject change alone leaves the
        // poster as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadTypedImage(ivPoster, imageUrl, null, null, 0.0F);
        }
        // The same mask as the block that computed the title and stars, so those values are
        // written only when they were just computed.
        if ((dirtyFlags & 0x5L) != 0) {
            collapsingToolbar.setTitle(titleText);
            ratingBar.setRating(stars);
            BindingAdapters.setDoubleText(tvScore, average);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static MovieReviewActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check throws for a view from any other layout, or one with no tag, before the
        // slot casts are tried.
        if (!"layout/activity_movie_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MovieReviewActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): subject
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
