/*
 * Binds a horizontal movie card to a SubjectViewModel through seven observable slots: cast text,
 * title text, rating value, poster URL, the model itself, rating text and genres text. setItem
 * registers the model and sets its bit. executeBindings then rereads and re-registers each
 * observable whose own bit or the model bit is dirty, and writes only the views that depend on it.
 * A change notification from one field sets one bit through the matching onChange method, so the
 * following pass touches a single view. Click and touch listeners follow the model reference only.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.ui.tag.SubjectViewModel;
import io.galvafen.movie.ui.BindingAdapters;
import io.techery.properratingbar.ProperRatingBar;

public class ItemMovieHCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CardView cardView;
    public final ImageView cover;
    public final LinearLayout rootLayout;
    public final TextView summary;
    public final TextView title;
    public final TextView caption;
    public final ProperRatingBar ratingBar;
    public final TextView year;
    // variables
    private SubjectViewModel mItem;
    private long mDirtyFlags = -1L;

    public ItemMovieHCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven observable slots, numbered as in onFieldChange: 0 cast, 1 title, 2 rating value, 3
        // poster, 4 model, 5 rating text, 6 genres.
        super(bindingComponent, root, 7);
        // Eight binding slots found by view tag, and the indexes do not follow the field order:
        // for example, title is slot 7 and caption is slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.cover = (ImageView) bindings[2];
        this.cover.setTag(null);
        this.rootLayout = (LinearLayout)bindings[1];
        this.rootLayout.setTag(null);
        this.ratingBar = (ProperRatingBar) bindings[5];
        this.ratingBar.setTag(null);
        this.summary = (TextView) bindings[3];
        this.summary.setTag(null);
        this.title = (TextView) bindings[7];
        this.title.setTag(null);
        this.year = (TextView) bindings[6];
        this.year.setTag(null);
        this.caption = (TextView) bindings[4];
        this.caption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemMovieHCardBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_movie_h_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMovieHCardBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the invalidate-all bit, and each mask tested in executeBindings includes it,
            // so the constructor's call binds every view once.
            mDirtyFlags = 0x80l;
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
        // Slot 4 holds the model, and replacing it removes the listener from the old model before
        // the new one is stored.
        updateRegistration(4, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x10 is part of every mask in executeBindings, so a new model causes all six
            // fields and both listeners to be reread.
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so bits set by a notification during this pass stay for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> titleCastText = null;
        java.lang.String itemPosterUrlGet = null;
        android.view.View.OnClickListener itemClickListener = null;
        android.databinding.ObservableInt ratingValue = null;
        java.lang.String itemGenresTextGet = null;
        android.databinding.ObservableField<java.lang.String> genresText = null;
        // Defaults to 0, so a null model or a null ratingValue sets the rating bar to 0.
        int ratingValueGet = 0;
        android.databinding.ObservableField<java.lang.String> ratingText = null;
        android.view.View.OnTouchListener itemTouchListener = null;
        java.lang.String itemTitleTextGet = null;
        android.databinding.ObservableField<java.lang.String> coverUrl = null;
        java.lang.String itemTitleCastTextGet = null;
        java.lang.String itemRatingTextGet = null;
        io.galvafen.movie.ui.tag.SubjectViewModel item = mItem;
        android.databinding.ObservableField<java.lang.String> titleText = null;

        // 0xff covers all eight bits, so nothing is read or written when no bit is set.
        if ((dirtyFlags & 0xffl) != 0) {


            // 0x90 is the model bit plus invalidate-all, the only inputs the listeners depend on.
            if ((dirtyFlags & 0x90l) != 0) {

                if (item != null) {
                    // read item::clickListener
                    itemClickListener = item.getClickListener();
                    // read item::touchListener
                    itemTouchListener = item.getTouchListener();
                }
            }
            // 0x91 adds the cast text bit, and the blocks below follow the same pattern with 0x2,
            // 0x4, 0x8, 0x20 and 0x40.
            if ((dirtyFlags & 0x91l) != 0) {

                if (item != null) {
                    // read item.castText
                    titleCastText = item.getCastText();
                }
                // Even a null value is passed, so that slot 0 stops listening to a field of a
                // replaced model.
                updateRegistration(0, titleCastText);


                if (titleCastText != null) {
                    // read item.castText.get()
                    itemTitleCastTextGet = titleCastText.get();
                }
            }
            if ((dirtyFlags & 0x92l) != 0) {

                if (item != null) {
                    // read item.titleText
                    titleText = item.getTitleText();
                }
                updateRegistration(1, titleText);


                if (titleText != null) {
                    // read item.titleText.get()
                    itemTitleTextGet = titleText.get();
                }
            }
            if ((dirtyFlags & 0x94l) != 0) {

                if (item != null) {
                    // read item.ratingValue
                    ratingValue = item.getRatingValue();
                }
                updateRegistration(2, ratingValue);


                if (ratingValue != null) {
                    // read item.ratingValue.get()
                    ratingValueGet = ratingValue.get();
                }
            }
            if ((dirtyFlags & 0x98l) != 0) {

                if (item != null) {
                    // read item.posterUrl
                    coverUrl = item.getPosterUrl();
                }
                updateRegistration(3, coverUrl);


                if (coverUrl != null) {
                    // read item.posterUrl.get()
                    itemPosterUrlGet = coverUrl.get();
                }
            }
            // Example: 0x20|0x10|0x80 is 0xb0. If only ratingText.set() fires, dirtyFlags is 0x20
            // and every other mask ANDs to zero, so only this block and the summary write run.
            if ((dirtyFlags & 0xb0l) != 0) {

                if (item != null) {
                    // read item.ratingText
                    ratingText = item.getRatingText();
                }
                updateRegistration(5, ratingText);


                if (ratingText != null) {
                    // read item.ratingText.get()
                    itemRatingTextGet = ratingText.get();
                }
            }
            // 0xd0 is 0x40|0x10|0x80, for the genres text.
            if ((dirtyFlags & 0xd0l) != 0) {

                if (item != null) {
                    // read item.genresText
                    genresText = item.getGenresText();
                }
                updateRegistration(6, genresText);


                if (genresText != null) {
                    // read item.genresText.get()
                    itemGenresTextGet = genresText.get();
                }
            }
        }
        if ((dirtyFlags & 0x98l) != 0) {

            // No shape type and a zero dimension are passed here, unlike the grid card's "TOP" and
            // dp_2.
            BindingAdapters.loadTypedImage(this.cover, itemPosterUrlGet, getDrawableFromResource(this.cover, R.drawable.ic_default_pic),null,0);
        }
        if ((dirtyFlags & 0x90l) != 0) {

            // With a null model both listeners are null, and setOnClickListener(null) and
            // setOnTouchListener(null) remove the earlier ones.
            this.rootLayout.setOnClickListener(itemClickListener);
            io.galvafen.movie.ui.BindingAdapters.setOnTouch(this.rootLayout, itemTouchListener);
            // The touch listener is also set directly on the view after the adapter call, so the
            // view ends up with this listener whatever setOnTouch does.
            this.rootLayout.setOnTouchListener(itemTouchListener);
        }
        if ((dirtyFlags & 0x94l) != 0) {

            // The int from ratingValue goes straight to setRating, with no scaling here.
            this.ratingBar.setRating(ratingValueGet);
        }
        if ((dirtyFlags & 0xb0l) != 0) {

            // The summary view shows the rating text.
            TextViewBindingAdapter.setText(this.summary, itemRatingTextGet);
        }
        if ((dirtyFlags & 0x91l) != 0) {

            // The title view shows castText, and below it the caption view shows titleText, so
            // keep this pairing in mind when editing the layout or the model.
            TextViewBindingAdapter.setText(this.title, itemTitleCastTextGet);
        }
        if ((dirtyFlags & 0xd0l) != 0) {

            // The year view is given the genres text.
            TextViewBindingAdapter.setText(this.year, itemGenresTextGet);
        }
        if ((dirtyFlags & 0x92l) != 0) {

            TextViewBindingAdapter.setText(this.caption, itemTitleTextGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a slot's change to its handler, and the cases must match the slot numbers used in
        // the updateRegistration calls, or a change would flag the wrong view.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeCaption((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeRating((android.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeCover((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeItem((io.galvafen.movie.ui.tag.SubjectViewModel) object, fieldId);
            case 5:
                return onChangeSummary((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeYear((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> ObjectTitleCastText, int fieldId) {
        // Only field id 0, which ObservableField.set() reports, marks the cast text dirty, and any
        // other id returns false.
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

    private boolean onChangeCaption(android.databinding.ObservableField<java.lang.String> ObjectTitleText, int fieldId) {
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

    private boolean onChangeRating(android.databinding.ObservableInt ObjectRatingValue, int fieldId) {
        // ObservableInt also reports set() with field id 0, so rating changes land here.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4l;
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
                    mDirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItem(io.galvafen.movie.ui.tag.SubjectViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x10 reruns every block on the next pass, because all masks include it.
                synchronized (this) {
                    mDirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSummary(android.databinding.ObservableField<java.lang.String> ObjectRatingText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeYear(android.databinding.ObservableField<java.lang.String> ObjectGenresText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only the genres bit is set, so only the year view is rewritten.
                    mDirtyFlags |= 0x40l;
                }
                return true;
            }
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1l): item.castText
        flag 1 (0x2l): item.titleText
        flag 2 (0x4l): item.ratingValue
        flag 3 (0x8l): item.posterUrl
        flag 4 (0x10l): item
        flag 5 (0x20l): item.ratingText
        flag 6 (0x40l): item.genresText
        flag 7 (0x80l): invalidate all
    flag mapping end*/
}
