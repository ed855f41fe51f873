/*
 * Exposes the views of a left-side menu as public fields without binding any data: a menu icon,
 * collect and setting texts, night-theme and unread rows with their switch buttons, and four
 * divider views. Only the root frame is located by binding tag; the other thirteen views are found
 * by id into slots 1 to 13. setVariable rejects every id and executeBindings only clears the dirty
 * flags. Listeners on the switches or rows have to be attached to the public fields directly,
 * because nothing here sets them.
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

public class LeftMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // The slot number given to each id decides which bindings entry the constructor casts into
        // each field.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_left_menu, 1);
        viewsWithIds.put(R.id.tv_collect, 2);
        viewsWithIds.put(R.id.line_menu_four, 3);
        viewsWithIds.put(R.id.tv_setting, 4);
        viewsWithIds.put(R.id.line_menu_five, 5);
        viewsWithIds.put(R.id.ll_night_theme, 6);
        viewsWithIds.put(R.id.tv_night_theme, 7);
        viewsWithIds.put(R.id.sb_night_theme, 8);
        viewsWithIds.put(R.id.line_menu_two, 9);
        viewsWithIds.put(R.id.ll_unread, 10);
        viewsWithIds.put(R.id.tv_unread, 11);
        viewsWithIds.put(R.id.sb_unread_theme, 12);
        viewsWithIds.put(R.id.line_menu_three, 13);
    }

    public final TextView collectText;
    public final ImageView menuIcon;
    public final FrameLayout container;
    public final TextView nightThemeText;
    public final LinearLayout nightThemeLayout;
    public final SwitchButton nightThemeSwitch;
    public final TextView settingText;
    public final SwitchButton unreadSwitch;
    public final TextView unreadText;
    public final LinearLayout unreadLayout;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;

    public LeftMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots and 14 binding slots: the root plus the thirteen views found by
        // id.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.menuIcon = (ImageView) bindings[1];
        // Fields are filled by slot rather than by name order; for example, dividerFive comes from
        // slot 5 (line_menu_five) and dividerThree from slot 13 (line_menu_three).
        this.dividerFive = (View) bindings[5];
        this.dividerFour = (View) bindings[3];
        this.dividerThree = (View) bindings[13];
        this.dividerTwo = (View) bindings[9];
        this.container = (FrameLayout) bindings[0];
        // Only the root is a tagged binding view, so it is the only view whose tag is cleared.
        this.container.setTag(null);
        this.nightThemeLayout = (LinearLayout) bindings[6];
        this.unreadLayout = (LinearLayout) bindings[10];
        this.nightThemeSwitch = (SwitchButton) bindings[8];
        this.unreadSwitch = (SwitchButton) bindings[12];
        this.collectText = (TextView) bindings[2];
        this.nightThemeText = (TextView) bindings[7];
        this.settingText = (TextView) bindings[4];
        this.unreadText = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public static LeftMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; any other tag throws before
        // construction.
        if (!"layout/item_left_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeftMenuBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. It just keeps hasPendingBindings true until the next pass
            // runs.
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
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only clears the flags, since there is no view content to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: rebind everything
    */
}
