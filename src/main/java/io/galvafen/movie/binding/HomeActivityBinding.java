/*
 * Binds the home screen, a drawer layout whose menu panel comes from an included layout with its
 * own nested binding, and keeps that nested binding in step with this one. The constructor maps 12
 * slots, part from the include table and part from the id table, then casts them into fields.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to the nested menu
 * binding, and the menu is also watched as an observable, so a change reported by it sets this
 * binding's bit 0. Apart from that nested binding, the layout binds no expressions.
 */
package io.galvafen.movie.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pumpkin.videoplayerwea.R;

public class HomeActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The include table is sized to the same 12 slots that mapBindings fills.
        includes = new ViewDataBinding.IncludedLayouts(12);
        // The view at slot 1 holds an include of the item_left_menu layout, whose binding object
        // is stored in slot 2 and later cast to LeftMenuBinding.
        includes.setIncludes(1, 
            new String[] {"item_left_menu"},
            new int[] {2},
            new int[] {R.layout.item_left_menu});
        viewsWithIds = new android.util.SparseIntArray();
        // Id slots begin at 3, after the root, the included menu's parent and the included
        // binding.
        viewsWithIds.put(R.id.dl_home, 3);
        viewsWithIds.put(R.id.main_content, 4);
        viewsWithIds.put(R.id.appbar, 5);
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.tab_layout, 7);
        viewsWithIds.put(R.id.ibtn_edit, 8);
        viewsWithIds.put(R.id.viewpager_main, 9);
        viewsWithIds.put(R.id.fl_content, 10);
        viewsWithIds.put(R.id.hint_view, 11);
    }
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final android.widget.FrameLayout flContent;
    public final android.widget.ImageView hintView;
    public final android.widget.ImageButton ibtnEdit;
    public final android.support.design.widget.CoordinatorLayout mainContent;
    private final android.widget.FrameLayout rootLayout;
    /**
     * Kept private: it is reached only to clear its tag, since it is the parent of the include.
     */
    private final android.widget.LinearLayout rootLinear;
    public final io.galvafen.movie.binding.LeftMenuBinding leftMenu;
    public final io.galvafen.movie.ui.widget.SlidingTabLayout tabLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v4.view.ViewPager viewpagerMain;

    public HomeActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field: the included menu binding, which arrives as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Slot 2 holds a binding object, not a view; the others hold views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[5];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[3];
        this.flContent = (android.widget.FrameLayout) bindings[10];
        this.hintView = (android.widget.ImageView) bindings[11];
        this.ibtnEdit = (android.widget.ImageButton) bindings[8];
        this.mainContent = (android.support.design.widget.CoordinatorLayout) bindings[4];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootLinear = (android.widget.LinearLayout) bindings[1];
        // Slots 0 and 1 are found by tag rather than by id, so both tags are cleared once mapped.
        this.rootLinear.setTag(null);
        this.leftMenu = (io.galvafen.movie.binding.LeftMenuBinding) bindings[2];
        this.tabLayout = (io.galvafen.movie.ui.widget.SlidingTabLayout) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.viewpagerMain = (android.support.v4.view.ViewPager) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all bit of the flag mapping at the end of the class; bit
                // 0 is left for menu changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the nested menu, so its views are refreshed in
        // the same pass.
        leftMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested menu counts as pending here, even when this binding's own
        // flags are zero.
        if (leftMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onLeftMenuChanged((io.galvafen.movie.binding.LeftMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLeftMenuChanged(io.galvafen.movie.binding.LeftMenuBinding LeftMenu, int fieldId) {
        // Only field id 0 from the menu sets a dirty bit; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Ors in bit 0 instead of assigning, so a pending invalidate-all bit is
                        // not lost.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here depends on bits 0 or 1, so the flags are cleared without being read.
            mDirtyFlags = 0;
        }
        // Runs the nested menu's own pending bindings so it is updated in the same pass as the
        // parent.
        leftMenu.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static HomeActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view inflated from another layout or carrying no tag, since the slot casts in
        // the constructor rely on this layout.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): leftMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
