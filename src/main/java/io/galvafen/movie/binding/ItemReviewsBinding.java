package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import de.hdodenhof.circleimageview.CircleImageView;
import io.galvafen.movie.ui.BindingAdapters;
import io.galvafen.movie.ui.tag.ReviewViewModel;
import io.galvafen.movie.ui.widget.TypeSettingTextView;

/**
 * Binds a ReviewViewModel onto a review row. Slot 0 watches the view model (its notifyChange
 * rebinds the whole row) and slot 1 its read flag, which only switches the read mark. The read
 * mark shows while the view model's read-mark visibility says so. Dirty bits: 0x1 view model, 0x2
 * read, 0x4 full invalidate.
 */
public class ItemReviewsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final CardView rootCard;
    private final LinearLayout clickArea;
    public final CircleImageView avatar;
    private final TextView authorName;
    private final TextView readMark;
    private final TextView title;
    private final TypeSettingTextView summary;
    private final TextView updatedAt;
    // variables
    private ReviewViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ItemReviewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.clickArea = (LinearLayout) bindings[1];
        this.clickArea.setTag(null);
        this.avatar = (CircleImageView) bindings[2];
        this.avatar.setTag(null);
        this.authorName = (TextView) bindings[3];
        this.authorName.setTag(null);
        this.readMark = (TextView) bindings[4];
        this.readMark.setTag(null);
        this.title = (TextView) bindings[5];
        this.title.setTag(null);
        this.summary = (TypeSettingTextView) bindings[6];
        this.summary.setTag(null);
        this.updatedAt = (TextView) bindings[7];
        this.updatedAt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemReviewsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_reviews_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReviewsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // BaseViewModel hands the row on id 4 (data); the adapter and vh ids are not used here.
        if (variableId == 4) {
            setViewModel((ReviewViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ReviewViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) count, from the view model or the read flag.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewViewModel viewModel = mViewModel;
        ObservableBoolean readFlag = null;
        boolean read = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                readFlag = viewModel.getRead();
            }
            // Slot 1 follows the current view model's flag.
            updateRegistration(1, readFlag);
            if (readFlag != null) {
                read = readFlag.get();
            }
            TextViewBindingAdapter.setText(this.readMark, read ? "已读" : "未读");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            String avatarUrl = null;
            String author = null;
            String titleText = null;
            String summaryText = null;
            String updatedText = null;
            boolean expanded = false;
            int markVisibility = View.GONE;
            View.OnClickListener clickListener = null;
            TypeSettingTextView.OnProcessListener processListener = null;
            if (viewModel != null) {
                avatarUrl = viewModel.getAuthorAvatar();
                author = viewModel.getAuthorName();
                titleText = viewModel.getTitle();
                summaryText = viewModel.getSummary();
                updatedText = viewModel.getUpdatedAt();
                expanded = viewModel.isExpanded();
                markVisibility = viewModel.getReadMarkVisibility();
                clickListener = viewModel.getClickListener();
                processListener = viewModel.getTypeSettingListener();
            }
            this.clickArea.setOnClickListener(clickListener);
            BindingAdapters.loadUrlWithPlaceholder(this.avatar, avatarUrl, getDrawableFromResource(this.avatar, R.drawable.ic_list_person));
            TextViewBindingAdapter.setText(this.authorName, author);
            this.readMark.setVisibility(markVisibility);
            TextViewBindingAdapter.setText(this.title, titleText);
            // The listener and the processed flag go first: an expanded summary is shown as it is,
            // any other is justified and reported back to the view model.
            this.summary.setOnProcessListener(processListener);
            this.summary.setProcessed(expanded);
            TextViewBindingAdapter.setText(this.summary, summaryText);
            TextViewBindingAdapter.setText(this.updatedAt, updatedText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.read
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
