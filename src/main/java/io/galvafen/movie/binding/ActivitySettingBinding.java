/*
 * Turns an inflated settings view tree into typed fields. The constructor has the data binding
 * library walk the tree once, collect each view whose id is in the slot table, and cast each slot
 * to its field type. The layout has no expressions, so each rebind does no view work.
 * invalidateAll marks a pass, requestRebind schedules executeBindings, and that pass only zeroes
 * the flags.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.ui.widget.CompatToolbar;

/**
 * Binding for the settings layout. It declares no variables; the screen colours and fills the
 * id-mapped views itself, and hintView is the overlay of its theme reveal.
 */
public class ActivitySettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root. The
     * highest slot, 15 for hint_view, sets the array size of 16 passed to mapBindings. Adding a
     * view means adding an id here, growing that size and adding a field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_auto_theme, 3);
        sViewsWithIds.put(R.id.sb_auto_theme, 4);
        sViewsWithIds.put(R.id.line_one, 5);
        sViewsWithIds.put(R.id.tv_rock, 6);
        sViewsWithIds.put(R.id.sb_rock, 7);
        sViewsWithIds.put(R.id.line_two, 8);
        sViewsWithIds.put(R.id.tv_clear_cache, 9);
        sViewsWithIds.put(R.id.line_three, 10);
        sViewsWithIds.put(R.id.tv_check_update, 11);
        sViewsWithIds.put(R.id.line_four, 12);
        sViewsWithIds.put(R.id.tv_about_us, 13);
        sViewsWithIds.put(R.id.line_five, 14);
        sViewsWithIds.put(R.id.hint_view, 15);
    }

    private final FrameLayout rootLayout;
    public final LinearLayout llRoot;
    public final CompatToolbar toolbar;
    public final TextView tvAutoTheme;
    public final SwitchButton sbAutoTheme;
    public final View lineOne;
    public final TextView tvRock;
    public final SwitchButton sbRock;
    public final View lineTwo;
    public final TextView tvClearCache;
    public final View lineThree;
    public final TextView tvCheckUpdate;
    public final View lineFour;
    public final TextView tvAboutUs;
    public final View lineFive;
    public final ImageView hintView;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1, and
     * executeBindings resets it to 0, so the value is nonzero only while a rebind is owed.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and returns 16 slots. A view absent from the layout
        // leaves its slot null, and casting null does not throw, so that field would simply be
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llRoot = (LinearLayout) bindings[1];
        this.toolbar = (CompatToolbar) bindings[2];
        this.tvAutoTheme = (TextView) bindings[3];
        this.sbAutoTheme = (SwitchButton) bindings[4];
        this.lineOne = (View) bindings[5];
        this.tvRock = (TextView) bindings[6];
        this.sbRock = (SwitchButton) bindings[7];
        this.lineTwo = (View) bindings[8];
        this.tvClearCache = (TextView) bindings[9];
        this.lineThree = (View) bindings[10];
        this.tvCheckUpdate = (TextView) bindings[11];
        this.lineFour = (View) bindings[12];
        this.tvAboutUs = (TextView) bindings[13];
        this.lineFive = (View) bindings[14];
        this.hintView = (ImageView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws here instead of casting views of another layout
        // into these fields.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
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
            mDirtyFlags = 0;
        }
    }
}
