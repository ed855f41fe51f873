/*
 * Binds a SubjectViewModel to a collected-item card with a poster, a rating bar, four text views
 * and click and touch listeners. The item and six of its observable fields each own a listener
 * slot and a dirty bit. A change in a slot sets its bit and requests a rebind. executeBindings
 * then re-reads and re-applies only the views whose mask contains that bit, the item bit 0x10 or
 * the rebind-all bit 0x80. Each pass also registers the current item's fields again, so swapping
 * the item moves the listeners over. castText is shown in titleText, the item's titleText in
 * subtitleText and ratingText in yearText.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.ui.BindingAdapters;
import io.galvafen.movie.ui.tag.SubjectViewModel;
import io.techery.properratingbar.ProperRatingBar;

public class CollectItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // leftView and card have view ids but no binding tag, so they are located by id into slots
        // 9 and 10 and are never bound.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.left_view, 9);
        viewsWithIds.put(R.id.cv_movie, 10);
    }

    public final CardView card;
    public final ImageButton collectButton;
    public final TextView genreText;
    public final LinearLayout clickArea;
    public final ImageView poster;
    public final FrameLayout leftView;
    public final ProperRatingBar ratingBar;
    // views
    public final FrameLayout frame;
    // variables
    private SubjectViewModel item;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView yearText;

    public CollectItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are 7 observable slots: 0 to 3 and 5 to 6 hold the item's observable fields, and
        // slot 4 holds the item itself.
        super(bindingComponent, root, 7);
        // There are 11 binding slots: 0 to 8 are tagged views and 9 to 10 are views found by id,
        // which is why card and leftView get no setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.card = (CardView) bindings[10];
        this.collectButton = (ImageButton) bindings[1];
        this.collectButton.setTag(null);
        this.genreText = (TextView) bindings[7];
        this.genreText.setTag(null);
        this.clickArea = (LinearLayout) bindings[2];
        this.clickArea.setTag(null);
        this.poster = (ImageView) bindings[3];
        this.poster.setTag(null);
        this.leftView = (FrameLayout) bindings[9];
        this.ratingBar = (ProperRatingBar) bindings[6];
        this.ratingBar.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[8];
        this.titleText.setTag(null);
        this.yearText = (TextView) bindings[4];
        this.yearText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CollectItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CollectItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone matches every mask in executeBindings (0xff, 0x90, 0x91 and so on), so
            // every view is re-applied on the next pass.
            mDirtyFlags = 0x80L;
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
            // Variable id 4 is the only id accepted; any other id returns false.
            case 4:
                setItem((SubjectViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(SubjectViewModel Item) {
        // The item takes slot 4, matching case 4 in onFieldChange; its fields are registered
        // separately, during executeBindings.
        updateRegistration(4, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration order in executeBindings: 0 castText, 1 titleText, 2
        // ratingValue, 3 posterUrl, 4 item, 5 ratingText, 6 genresText. Each handler sets bit 1
        // shifted left by its slot; for example, slot 5 sets 0x20. A wrong object type throws at
        // the cast.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeRating((ObservableInt) object, fieldId);
            case 3:
                return onChangePoster((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeItem((SubjectViewModel) object, fieldId);
            case 5:
                return onChangeYear((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeGenre((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            // Each handler has the same shape: only fieldId 0 sets the slot's bit and returns
            // true, and any other field id returns false and leaves the flags alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRating(ObservableInt Rating, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePoster(ObservableField<String> Poster, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItem(SubjectViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // An item-level change sets 0x10. Every mask below includes 0x10, so the
                    // listeners and all six fields are read again.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeYear(ObservableField<String> Year, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeGenre(ObservableField<String> Genre, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass set new
        // bits and cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemClickListener = null;
        android.view.View.OnTouchListener itemTouchListener = null;
        int ratingValueInt = 0;
        android.databinding.ObservableInt ratingValue = null;
        android.view.View.OnClickListener itemDetailListener = null;
        java.lang.String itemCastTextGet = null;
        android.databinding.ObservableField<java.lang.String> posterUrl = null;
        java.lang.String itemRatingTextGet = null;
        android.databinding.ObservableField<java.lang.String> itemTitleText = null;
        android.databinding.ObservableField<java.lang.String> itemRatingText = null;
        SubjectViewModel item = this.item;
        java.lang.String itemTitleTextGet = null;
        java.lang.String itemGenresTextGet = null;
        java.lang.String itemPosterUrlGet = null;
        android.databinding.ObservableField<java.lang.String> itemGenresText = null;
        android.databinding.ObservableField<java.lang.String> castText = null;


        // 0xff covers every bit; with none set, nothing is read here and nothing is applied below.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x90 is the item bit plus the rebind-all bit, so the listeners change only when the
            // item itself is replaced or changes, never on a single field edit.
            if (((dirtyFlags & 0x90L) != 0)) {

                if (item != null) {
                    // read item.clickListener
                    itemClickListener = item.getClickListener();
                    // read item.touchListener
                    itemTouchListener = item.getTouchListener();
                    // read item.detailListener
                    itemDetailListener = item.getDetailListener();
                }
            }
            // 0x91 adds the castText bit. For example, a castText change yields flags 0x1: 0x1 &
            // 0x91 is nonzero but 0x1 & 0x92 is zero, so only titleText is set again.
            if (((dirtyFlags & 0x91L) != 0)) {


                if (item != null) {
                    // read item.castText
                    castText = item.getCastText();
                }
                // This runs even when castText is null, so slot 0 is re-pointed at the current
                // item's field and the previous item's field stops driving rebinds.
                updateRegistration(0, castText);


                if (castText != null) {
                    // read item.castText.get()
                    itemCastTextGet = castText.get();
                }
            }
            if (((dirtyFlags & 0x92L) != 0)) {


                if (item != null) {
                    // read item.titleText
                    itemTitleText = item.getTitleText();
                }
                updateRegistration(1, itemTitleText);


                if (itemTitleText != null) {
                    // read item.titleText.get()
                    itemTitleTextGet = itemTitleText.get();
                }
            }
            if (((dirtyFlags & 0x94L) != 0)) {


                if (item != null) {
                    // read item.ratingValue
                    ratingValue = item.getRatingValue();
                }
                updateRegistration(2, ratingValue);


                // ratingValueInt stays 0 when the item or its ratingValue is null, so the bar is
                // then set to a rating of 0.
                if (ratingValue != null) {
                    // read item.ratingValue.get()
                    ratingValueInt = ratingValue.get();
                }
            }
            if (((dirtyFlags & 0x98L) != 0)) {


                if (item != null) {
                    // read item.posterUrl
                    posterUrl = item.getPosterUrl();
                }
                updateRegistration(3, posterUrl);


                if (posterUrl != null) {
                    // read item.posterUrl.get()
                    itemPosterUrlGet = posterUrl.get();
                }
            }
            // 0xb0 is ratingText 0x20 plus the item bit 0x10 plus rebind-all 0x80.
            if (((dirtyFlags & 0xb0L) != 0)) {


                if (item != null) {
                    // read item.ratingText
                    itemRatingText = item.getRatingText();
                }
                updateRegistration(5, itemRatingText);


                if (itemRatingText != null) {
                    // read item.ratingText.get()
                    itemRatingTextGet = itemRatingText.get();
                }
            }
            // 0xd0 is genresText 0x40 plus the item bit 0x10 plus rebind-all 0x80.
            if (((dirtyFlags & 0xd0L) != 0)) {


                if (item != null) {
                    // read item.genresText
                    itemGenresText = item.getGenresText();
                }
                updateRegistration(6, itemGenresText);


                if (itemGenresText != null) {
                    // read item.genresText.get()
                    itemGenresTextGet = itemGenresText.get();
                }
            }
        }

        // The apply phase reuses the read-phase masks, so a view is touched only when its value
        // was just read; otherwise the null or 0 defaults would overwrite it.
        if ((dirtyFlags & 0x90L) != 0) {

            // collectButton gets the item's detail listener, and clickArea gets its click
            // listener.
            this.collectButton.setOnClickListener(itemDetailListener);
            this.clickArea.setOnClickListener(itemClickListener);
            // The touch listener is handed to BindingAdapters.setOnTouch and is also set directly
            // on clickArea.
            BindingAdapters.setOnTouch(this.clickArea, itemTouchListener);
            this.clickArea.setOnTouchListener(itemTouchListener);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // The ic_default_pic drawable goes along with the URL. A null URL still reaches the
            // loader when the item or posterUrl is null.
            BindingAdapters.loadTypedImage(this.poster, itemPosterUrlGet, getDrawableFromResource(this.poster, com.pumpkin.videoplayerwea.R.drawable.ic_default_pic), null, 0.0f);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.ratingBar.setRating(ratingValueInt);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // yearText shows the value of the item's ratingText field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, itemRatingTextGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // titleText shows the value of castText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemCastTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.genreText, itemGenresTextGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // subtitleText shows the value of the item's titleText field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemTitleTextGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.castText
        0x2L: item.titleText
        0x4L: item.ratingValue
        0x8L: item.posterUrl
        0x10L: item
        0x20L: item.ratingText
        0x40L: item.genresText
        0x80L: rebind everything
    */
}
