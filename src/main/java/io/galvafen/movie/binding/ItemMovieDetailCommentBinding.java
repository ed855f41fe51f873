/*
 * Binds one comment card. setCommentItem stores a CommentItem, marks flag 0x1 and asks for a
 * rebind, and executeBindings later copies the item's content, author name, creation time, useful
 * count and avatar URL into the views. Either bit in the 0x3 mask triggers the same full refresh,
 * so every pass writes all five views. The item is not registered as an observable, so edits to
 * its fields after it is set appear only after another setCommentItem or invalidateAll call.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.galvafen.movie.ui.tag.CommentItem;
import io.galvafen.movie.ui.widget.JustifyTextView;
import io.galvafen.movie.ui.BindingAdapters;

public class ItemMovieDetailCommentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CircleImageView authorAvatar;
    public final JustifyTextView comment;
    public final TextView location;
    public final TextView nickname;
    public final TextView time;
    private final CardView rootCard;
    // variables
    private CommentItem mCommentItem;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2 so that the
     * first pass still binds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemMovieDetailCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots with no id map, so every view is located through its binding tag, and the
        // setTag(null) calls below clear those tags once each view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.authorAvatar = (CircleImageView) bindings[1];
        this.authorAvatar.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.comment = (JustifyTextView) bindings[5];
        this.comment.setTag(null);
        this.location = (TextView) bindings[3];
        this.location.setTag(null);
        this.nickname = (TextView) bindings[4];
        this.nickname.setTag(null);
        this.time = (TextView) bindings[2];
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted, and any other id returns false without changing state,
        // which lets callers detect an unknown variable.
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setCommentItem((CommentItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCommentItem(CommentItem CommentItem) {
        this.mCommentItem = CommentItem;
        // The lock guards mDirtyFlags against setters running at the same time as executeBindings,
        // which swaps the flags to zero under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 4 changed, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when commentItem is null, so the text views are then set to null
        // and loadUrlWithPlaceholder receives a null URL.
        java.lang.String commentText = null;
        java.lang.String nicknameText = null;
        java.lang.String timeText = null;
        java.lang.String usefulCountText = null;
        java.lang.String avatarUrl = null;
        io.galvafen.movie.ui.tag.CommentItem commentItem = mCommentItem;

        if ((dirtyFlags & 0x3L) != 0) {


                if (commentItem != null) {
                    // read commentItem.getContent()
                    commentText = commentItem.getContent();
                    // read commentItem.getAuthorName()
                    nicknameText = commentItem.getAuthorName();
                    // read commentItem.getCreatedAt()
                    timeText = commentItem.getCreatedAt();
                    // read commentItem.getUsefulCount()
                    usefulCountText = commentItem.getUsefulCount();
                    // read commentItem.getAvatar()
                    avatarUrl = commentItem.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ic_list_person drawable is resolved on each pass and handed to
            // loadUrlWithPlaceholder together with the URL.
            BindingAdapters.loadUrlWithPlaceholder(this.authorAvatar, avatarUrl, getDrawableFromResource(this.authorAvatar, R.drawable.ic_list_person));
            TextViewBindingAdapter.setText(this.comment, commentText);
            TextViewBindingAdapter.setText(this.time, timeText);
            TextViewBindingAdapter.setText(this.nickname, nicknameText);
            // The location view receives the useful count text.
            TextViewBindingAdapter.setText(this.location, usefulCountText);
        }
    }
    public static ItemMovieDetailCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_movie_detail_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMovieDetailCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commentItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
