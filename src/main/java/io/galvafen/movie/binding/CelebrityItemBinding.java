/*
 * Binds one CelebrityItem to a card layout, filling an avatar image, a name text, a role text and
 * a click target. Setting the item, or a change reported by it, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock, reads the item's avatar
 * URL, name, director flag and click listener, and pushes them to the views. With a null item
 * every value stays at its default, so the views get null text, a null URL and a null listener.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import io.galvafen.movie.ui.BindingAdapters;

public class CelebrityItemBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.makeramen.roundedimageview.RoundedImageView image;
    public final android.widget.TextView role;
    // views
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.FrameLayout mboundView4;
    // variables
    private io.galvafen.movie.ui.tag.CelebrityItem mCelebrity;

    /**
     * The 1 passed to super is the number of observable slots; slot 0 holds the celebrity.
     * mapBindings collects the 5 tagged views of the layout by their tag index.
     */
    public CelebrityItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3, not slot 1, is the name text view: slot 1 is the image and slot 2 the role text.
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.role = (android.widget.TextView) bindings[2];
        this.role.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with the single rebind-all bit, so the first pass
        // binds every view even before a celebrity is set.
        invalidateAll();
    }

    public static CelebrityItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact layout marker is accepted; any other tag,
        // including null, throws before a binding is built.
        if (!"layout/item_celebrity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CelebrityItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit. Assigning instead of OR-ing drops other pending bits,
                // which is harmless because 0x2 alone passes every 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; any nonzero bit means a pass is still
            // owed.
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
            // Variable id 4 is the only id accepted; other ids return false and change nothing,
            // while a value of the wrong type throws ClassCastException at the cast.
            case 4 :
                setCelebrity((io.galvafen.movie.ui.tag.CelebrityItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCelebrity(io.galvafen.movie.ui.tag.CelebrityItem Celebrity) {
        // The item is registered in observable slot 0 before it is stored, so its later
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Celebrity);
        this.mCelebrity = Celebrity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told that property 4 changed; the views themselves are only updated later,
        // when executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCelebrity((io.galvafen.movie.ui.tag.CelebrityItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCelebrity(io.galvafen.movie.ui.tag.CelebrityItem Celebrity, int fieldId) {
        switch (fieldId) {
            // Only a notification with fieldId 0 marks the celebrity dirty; any other field id
            // returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.galvafen.movie.ui.tag.CelebrityItem celebrity = mCelebrity;
        java.lang.String celebrityName = null;
        boolean celebrityIsDirector = false;
        java.lang.String celebrityAvatarUrl = null;
        android.view.View.OnClickListener celebrityClickListener = null;
        java.lang.String celebrityRoleMRole = null;

        // 0x3 covers the celebrity bit and the rebind-all bit; either one makes all four
        // properties be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (celebrity != null) {
                    // read Celebrity.avatarUrl
                    celebrityAvatarUrl = celebrity.getAvatarUrl();
                    // read Celebrity.name
                    celebrityName = celebrity.getName();
                    // read Celebrity.isDirector
                    celebrityIsDirector = celebrity.isDirector();
                    // read Celebrity.clickListener
                    celebrityClickListener = celebrity.getClickListener();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (celebrityIsDirector) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {

                        if (celebrityIsDirector) {
                            // The role label is one of two fixed strings chosen by isDirector.
                            // With a null celebrity, isDirector stays false, so the second string
                            // is shown.
                            celebrityRoleMRole = "导演";
                        }
                        else {
                            celebrityRoleMRole = "主演";
                        }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null URL still reaches loadTypedImage when the celebrity is null.
            BindingAdapters.loadTypedImage(this.image, celebrityAvatarUrl, null, null, 0.0f);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, celebrityName);
            // Passing a null listener removes any listener that an earlier celebrity left on this
            // frame.
            this.mboundView4.setOnClickListener(celebrityClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.role, celebrityRoleMRole);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: celebrity
        0x2L: rebind everything
        0x4L / 0x8L: celebrityIsDirector false / true
    */
}
