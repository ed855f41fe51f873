/*
 * Binds the about screen layout by looking up the root LinearLayout, a toolbar container, the
 * toolbar, a progress bar and a web view, and exposes the last four as fields. It declares no
 * variables and no observables, so setVariable rejects every id and executeBindings only clears
 * the dirty flag. The class therefore works as a typed view holder. bind() checks the root's
 * layout tag before it constructs one.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.ui.widget.CompatToolbar;

public class ActivityAboutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 1 to 4 so that mapBindings can place those views by id, while
     * slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.fl_toolbar, 2);
        sViewsWithIds.put(R.id.pr_progress, 3);
        sViewsWithIds.put(R.id.wb_view, 4);
    }

    public final FrameLayout flToolbar;
    private final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final CompatToolbar toolbar;
    public final WebView webView;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with the single 0x1
     * bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids registered above, and the indexes read below must
        // match those entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flToolbar = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.toolbar = (CompatToolbar) bindings[1];
        this.webView = (WebView) bindings[4];
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock is all this binding needs, since it binds no
            // expressions, and afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    public static ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
