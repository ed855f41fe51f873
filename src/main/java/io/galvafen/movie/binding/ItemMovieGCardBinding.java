/*
 * Binds a grid-style movie card to a SubjectViewModel. setItem registers the model, and
 * executeBindings registers its observable title, poster URL and rating fields, each in its own
 * listener slot. A change to any one of them sets a single dirty bit, and the next pass refreshes
 * only the views that depend on it. Click and touch listeners come from the model and are
 * reapplied only when the model itself changes or everything is invalidated.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.ui.tag.SubjectViewModel;
import io.galvafen.movie.ui.BindingAdapters;

public class ItemMovieGCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CardView cardView;
    public final ImageView cover;
    public final TextView subtitle;
    public final TextView title;
    private final RelativeLayout contentLayout;
    // variables
    private SubjectViewModel mItem;
    private long mDirtyFlags = -1L;

    public ItemMovieGCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots: 0 title text, 1 poster URL, 2 the model and 3 rating text,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Five binding slots located through view tags, since no id map is given, and each tag is
        // cleared after its view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.cover = (ImageView) bindings[2];
        this.cover.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.subtitle = (TextView) bindings[4];
        this.subtitle.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemMovieGCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this card's layout tag, and any other tag, including null, throws
        // instead of binding the wrong layout.
        if (!"layout/item_movie_g_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMovieGCardBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate-all bit is set, and every mask in executeBindings includes 0x10,
            // so one pass rereads and rebinds everything.
            mDirtyFlags = 0x10l;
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
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setItem((SubjectViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(SubjectViewModel Item) {
        // Registering the model in slot 2 drops the listener on any previous model, so only the
        // current item can mark the card dirty.
        updateRegistration(2, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that a field change arriving while binding sets a
        // new bit that survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> titleText = null;
        java.lang.String itemPosterUrlGet = null;
        android.view.View.OnTouchListener itemTouchListener = null;
        android.view.View.OnClickListener itemClickListener = null;
        java.lang.String itemTitleTextGet = null;
        android.databinding.ObservableField<java.lang.String> coverUrl = null;
        android.databinding.ObservableField<java.lang.String> ratingText = null;
        java.lang.String itemRatingTextGet = null;
        io.galvafen.movie.ui.tag.SubjectViewModel item = mItem;

        // 0x1f covers every flag, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fl) != 0) {


            // Mask 0x14 is the item bit plus invalidate-all, because the listeners depend only on
            // the model reference and not on its observable fields.
            if ((dirtyFlags & 0x14l) != 0) {

                if (item != null) {
                    // read item::clickListener
                    itemClickListener = item.getClickListener();
                    // read item::touchListener
                    itemTouchListener = item.getTouchListener();
                }
            }
            if ((dirtyFlags & 0x15l) != 0) {

                if (item != null) {
                    // read item.titleText
                    titleText = item.getTitleText();
                }
                // Called even when titleText is null, so the listener on a previous model's field
                // is removed, and with a new field it listens for later set() calls.
                updateRegistration(0, titleText);


                if (titleText != null) {
                    // read item.titleText.get()
                    itemTitleTextGet = titleText.get();
                }
            }
            if ((dirtyFlags & 0x16l) != 0) {

                if (item != null) {
                    // read item.posterUrl
                    coverUrl = item.getPosterUrl();
                }
                updateRegistration(1, coverUrl);


                if (coverUrl != null) {
                    // read item.posterUrl.get()
                    itemPosterUrlGet = coverUrl.get();
                }
            }
            // Example: if only ratingText changes, dirtyFlags is 0x8, and 0x14, 0x15 and 0x16 all
            // mask it to zero, so only this block runs and only the subtitle is rewritten.
            if ((dirtyFlags & 0x1cl) != 0) {

                if (item != null) {
                    // read item.ratingText
                    ratingText = item.getRatingText();
                }
                updateRegistration(3, ratingText);


                if (ratingText != null) {
                    // read item.ratingText.get()
                    itemRatingTextGet = ratingText.get();
                }
            }
        }
        if ((dirtyFlags & 0x16l) != 0) {

            // The cover gets ic_default_pic, the string "TOP" and the dp_2 dimension, which
            // getDimension returns in pixels, and loadTypedImage decides how they are applied.
            BindingAdapters.loadTypedImage(this.cover, itemPosterUrlGet, getDrawableFromResource(this.cover, R.drawable.ic_default_pic),"TOP",getRoot().getResources().getDimension(io.galvafen.library.R.dimen.dp_2));
        }
        if ((dirtyFlags & 0x14l) != 0) {

            // A null model yields null listeners, and setOnClickListener(null) removes the earlier
            // click listener.
            this.contentLayout.setOnClickListener(itemClickListener);
            io.galvafen.movie.ui.BindingAdapters.setOnTouch(this.contentLayout, itemTouchListener);
        }
        if ((dirtyFlags & 0x15l) != 0) {

            TextViewBindingAdapter.setText(this.title, itemTitleTextGet);
        }
        if ((dirtyFlags & 0x1cl) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, itemRatingTextGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot to its handler, and an unknown slot returns false so that no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeCover((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeItem((io.galvafen.movie.ui.tag.SubjectViewModel) object, fieldId);
            case 3:
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> ObjectTitleText, int fieldId) {
        // Only field id 0, the id ObservableField reports on set(), marks the title dirty, and
        // other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCover(android.databinding.ObservableField<java.lang.String> ObjectPosterUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItem(io.galvafen.movie.ui.tag.SubjectViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Flag 0x4 makes every block rerun, because each mask in executeBindings
                    // includes the item bit.
                    mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> ObjectRatingText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks only the rating bit, so the next pass rewrites just the subtitle.
                    mDirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1l): item.titleText
        flag 1 (0x2l): item.posterUrl
        flag 2 (0x4l): item
        flag 3 (0x8l): item.ratingText
        flag 4 (0x10l): invalidate all
    flag mapping end*/
}
