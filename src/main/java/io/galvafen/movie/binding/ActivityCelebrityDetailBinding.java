/*
 * Binds the celebrity detail screen's views to two nullable variables. A Celebrity supplies the
 * avatar, the toolbar title and both name texts, and a CelebrityDTO supplies the birthday and the
 * constellation. Each setter stores its variable, sets its own dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under a lock and rewrites only the views whose
 * inputs changed. Bit 1 marks the celebrity, bit 2 the DTO and bit 4 a full refresh, which both
 * masks include. Views without expressions are only looked up by id and handed to callers as
 * fields.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pumpkin.videoplayerwea.R;
import com.zhy.android.percent.support.PercentLinearLayout;

import io.galvafen.movie.dto.CelebrityDTO;
import io.galvafen.movie.entity.Avatar;
import io.galvafen.movie.entity.Celebrity;
import io.galvafen.movie.ui.widget.CompatToolbar;
import io.galvafen.movie.ui.BindingAdapters;

public class ActivityCelebrityDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the array mapBindings
     * returns, so those views can still be exposed as fields; for example R.id.rv_movie lands in
     * slot 17.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout rippleLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final CompatToolbar toolbar;
    @NonNull
    public final RecyclerView moviesList;
    @NonNull
    private final PercentLinearLayout rootLayout;
    @NonNull
    public final TextView birthLabel;
    @NonNull
    public final TextView birthdayView;
    @NonNull
    public final TextView locationLabel;
    @NonNull
    public final TextView locationView;
    @NonNull
    public final TextView jobLabel;
    @NonNull
    public final TextView jobView;
    @NonNull
    public final TextView zodiacLabel;
    @NonNull
    public final TextView zodiacView;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView nameEnView;
    @NonNull
    public final TextView photosLabel;
    @Nullable
    private Celebrity celebrity;
    @Nullable
    private CelebrityDTO celebrityDto;

    static {
        viewsWithIds.put(R.id.cv_celebrity, 7);
        viewsWithIds.put(R.id.tv_photos, 8);
        viewsWithIds.put(R.id.fly_ripple, 9);
        viewsWithIds.put(R.id.tv_name_left, 10);
        viewsWithIds.put(R.id.tv_zodiac_left, 11);
        viewsWithIds.put(R.id.tv_job_left, 12);
        viewsWithIds.put(R.id.tv_job, 13);
        viewsWithIds.put(R.id.tv_birth_left, 14);
        viewsWithIds.put(R.id.tv_locate_left, 15);
        viewsWithIds.put(R.id.tv_locate, 16);
        viewsWithIds.put(R.id.rv_movie, 17);
    }

    public ActivityCelebrityDetailBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // The slot count of 18 covers the tagged slots 0 to 6 and the id-mapped slots 7 to 17;
        // slot 0 is the root layout.
        Object[] bindings = mapBindings(component, view, 18, includedLayouts, viewsWithIds);
        this.cardView = (CardView) bindings[7];
        this.rippleLayout = (FrameLayout) bindings[9];
        this.avatarImage = (RoundedImageView) bindings[2];
        // Only the root and the six views written in executeBindings have their lookup tag cleared
        // here; the id-mapped views such as the card and the labels are left as found.
        this.avatarImage.setTag(null);
        this.rootLayout = (PercentLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moviesList = (RecyclerView) bindings[17];
        this.toolbar = (CompatToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.birthdayView = (TextView) bindings[6];
        this.birthdayView.setTag(null);
        this.birthLabel = (TextView) bindings[14];
        this.jobView = (TextView) bindings[13];
        this.jobLabel = (TextView) bindings[12];
        this.locationView = (TextView) bindings[16];
        this.locationLabel = (TextView) bindings[15];
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.nameEnView = (TextView) bindings[4];
        this.nameEnView.setTag(null);
        this.nameLabel = (TextView) bindings[10];
        this.photosLabel = (TextView) bindings[8];
        this.zodiacView = (TextView) bindings[5];
        this.zodiacView.setTag(null);
        this.zodiacLabel = (TextView) bindings[11];
        // Stores this binding on the root, then marks everything dirty so the first pass writes
        // all bound views, even before any variable is set.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ActivityCelebrityDetailBinding bind(@NonNull View view,
            @NonNull DataBindingComponent bindingComponent) {
        // Accepts the root only if it carries this layout's tag; any other tag, including none,
        // ends in a RuntimeException that names the tag found.
        if ("layout/activity_celebrity_detail_0".equals(view.getTag())) {
            return new ActivityCelebrityDetailBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        // Reading and zeroing the bits in one locked step means a setter running during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Avatar modelAvatars = null;
        Celebrity model = this.celebrity;
        CelebrityDTO modelDto = this.celebrityDto;
        String name = null;
        String nameEn = null;
        String avatarUrl;
        // Celebrity values are read only when bit 1 or bit 4 is set. With a null celebrity they
        // all stay null, so the avatar gets only the placeholder drawable and the title and both
        // names are set to null.
        if ((5L & pendingFlags) != 0L) {
            if (model != null) {
                modelAvatars = model.getAvatars();
                name = model.getName();
                nameEn = model.getName_en();
            }

            if (modelAvatars != null) {
                avatarUrl = modelAvatars.getLarge();
            } else {
                avatarUrl = null;
            }
        } else {
            avatarUrl = null;
            name = null;
            nameEn = null;
        }

        String constellation;
        String birthday;
        // Example: after only setCelebrityDto the bits are 2, so 5 & 2 is 0 and the avatar and
        // names are skipped, while 6 & 2 is 2 and the birthday and zodiac are rewritten. A null
        // DTO with bit 2 set writes null to both.
        if ((6L & pendingFlags) != 0L && modelDto != null) {
            constellation = modelDto.getConstellation();
            birthday = modelDto.getBirthday();
        } else {
            constellation = null;
            birthday = null;
        }

        if ((5L & pendingFlags) != 0L) {
            // Passes the large avatar URL, the default picture drawable, null and 0.0F to the
            // shared image adapter.
            BindingAdapters
                    .loadTypedImage(this.avatarImage, avatarUrl,
                            getDrawableFromResource(this.avatarImage, R
                                    .drawable.ic_default_pic), null, 0.0F);
            this.toolbar.setTitle(name);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.nameEnView, nameEn);
        }

        if ((6L & pendingFlags) != 0L) {
            TextViewBindingAdapter.setText(this.birthdayView, birthday);
            TextViewBindingAdapter.setText(this.zodiacView, constellation);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both masks 5 and 6, so a full refresh rewrites every bound view on
            // the next pass.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots and nothing is registered, so no field change
        // can mark bits here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than 3 and 4, so the caller learns the variable is not part
        // of this layout. A value of the wrong type for id 3 or 4 fails its cast.
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                this.setCelebrity((Celebrity) variable);
                break;
            case 4:
                this.setCelebrityDto((CelebrityDTO) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setCelebrity(@Nullable Celebrity celebrity) {
        this.celebrity = celebrity;
        synchronized (this) {
            // The field is written before the bit, so the pass that sees the bit reads the new
            // value. Listeners of property 3 are then notified before the rebind is requested.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setCelebrityDto(@Nullable CelebrityDTO celebrityDto) {
        this.celebrityDto = celebrityDto;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Starts with every bit set, so any pass run before invalidateAll still treats all inputs as
     * changed.
     */
    private long dirtyFlags = -1L;
}
