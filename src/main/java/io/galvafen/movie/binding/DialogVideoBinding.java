/*
 * Looks up the dialog's id-tagged views in one mapBindings pass and exposes them as fields of
 * their library types. Callers then drive playback, dragging and the list directly. Nothing is
 * bound from data: invalidateAll sets the single flag bit and schedules a rebind, and
 * executeBindings only clears it.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.github.pedrovgs.DraggableView;
import com.pumpkin.videoplayerwea.R;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

/**
 * Binding for the trailer dialog: the draggable player (video on top, episode list below) and the
 * shadow shown while a drag would close it. No variables.
 */
public class DialogVideoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids take slots 1 to 6, with slot 0 for the root, hence the array of 7 given to
     * mapBindings. A new view needs a new slot here, a larger size and a matching field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.draggable_view, 1);
        sViewsWithIds.put(R.id.video_layout, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.media_controller, 4);
        sViewsWithIds.put(R.id.rv_episodes, 5);
        sViewsWithIds.put(R.id.view_close_shadow, 6);
    }

    private final FrameLayout rootLayout;
    public final DraggableView draggableView;
    public final FrameLayout videoLayout;
    public final UniversalVideoView videoView;
    public final UniversalMediaController mediaController;
    public final RecyclerView rvEpisodes;
    public final View viewCloseShadow;
    private long mDirtyFlags = -1L;

    public DialogVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below ties one view type to each id. For example, if video_view were a plain
        // View in the layout, the constructor would throw ClassCastException while building the
        // binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.draggableView = (DraggableView) bindings[1];
        this.videoLayout = (FrameLayout) bindings[2];
        this.videoView = (UniversalVideoView) bindings[3];
        this.mediaController = (UniversalMediaController) bindings[4];
        this.rvEpisodes = (RecyclerView) bindings[5];
        this.viewCloseShadow = (View) bindings[6];
        setRootTag(root);
        // Called last, once every final field is assigned, because it schedules the rebind pass
        // that runs on this object.
        invalidateAll();
    }

    public static DialogVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogVideoBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions; only the flags are cleared.
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
