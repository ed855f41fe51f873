/*
 * Binds a title bar to a nullable TitleBar.Builder, which supplies left and right icons with
 * visibility switches, left, center and right texts, and a ColorStateList used for the bar
 * background. setViewModel stores the builder, sets bit 1 and requests a rebind, and invalidateAll
 * sets bit 2. executeBindings takes and clears the bits under a lock. When either bit is set, it
 * reads everything from the builder and rewrites every bound view at once. The red-point image is
 * only looked up by id, for callers to show or hide.
 */
package io.galvafen.movie.binding;

import android.content.res.ColorStateList;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.util.Strings;
import io.galvafen.movie.ui.widget.TitleBar.Builder;
import io.galvafen.movie.ui.BindingAdapters;
import io.galvafen.movie.ui.GlideHelper;

public class ViewTitleBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ImageButton leftButton;
    public final ImageButton rightButton;
    public final ImageView redPoint;
    public final RelativeLayout container;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    @Nullable
    private Builder viewModel;

    static {
        // The red point has no expression, so it is mapped by id to slot 6. The seven-slot array
        // covers the tagged slots 0 to 5 plus this one.
        viewsWithIds.put(R.id.iv_right_red_point, 6);
    }

    public ViewTitleBarBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        Object[] bindings = mapBindings(component, view, 7, includedLayouts, viewsWithIds);
        // Slots follow the binding tags: 0 the container, 1 the left button, 2 the left text, 3
        // the center text, 4 the right button and 5 the right text.
        this.leftButton = (ImageButton) bindings[1];
        this.leftButton.setTag(null);
        this.rightButton = (ImageButton) bindings[4];
        this.rightButton.setTag(null);
        this.redPoint = (ImageView) bindings[6];
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.primaryText = (TextView) bindings[3];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[2];
        this.secondaryText.setTag(null);
        this.tertiaryText = (TextView) bindings[5];
        this.tertiaryText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ViewTitleBarBinding bind(@NonNull View view,
            @NonNull DataBindingComponent bindingComponent) {
        if ("layout/view_title_bar_0".equals(view.getTag())) {
            return new ViewTitleBarBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        // Reading and clearing the bits together lets a setViewModel call during this pass
        // schedule another pass.
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String leftText = null;
        Drawable rightIcon = null;
        Builder model = this.viewModel;
        ColorStateList backgroundColorForDrawable;
        String rightText;
        String centerText;
        int leftTextIsNotEmptyViewVISIBLEViewGONE;
        int centerTextIsNotEmptyViewVISIBLEViewGONE;
        int leftIconViewVISIBLEViewGONE;
        int rightIconViewVISIBLEViewGONE;
        int rightTextIsNotEmptyViewVISIBLEViewGONE;
        Drawable leftIcon;
        if ((3L & pendingFlags) != 0L) {
            boolean leftIconVisible;
            boolean rightIconVisible;
            // With a null builder every text, icon and colour is null and both icon flags are
            // false, so both buttons become GONE.
            if (model != null) {
                leftText = model.getLeftText();
                rightIcon = model.getRightIcon();
                backgroundColorForDrawable = model.getTextColors();
                rightIconVisible = model.isRightIconVisible();
                rightText = model.getRightText();
                centerText = model.getCenterText();
                leftIcon = model.getLeftIcon();
                leftIconVisible = model.isLeftIconVisible();
            } else {
                rightText = null;
                rightIconVisible = false;
                backgroundColorForDrawable = null;
                leftIconVisible = false;
                centerText = null;
                leftIcon = null;
            }

            if ((3L & pendingFlags) != 0L) {
                if (rightIconVisible) {
                    pendingFlags |= 32L;
                } else {
                    pendingFlags |= 16L;
                }
            }

            if ((3L & pendingFlags) != 0L) {
                if (leftIconVisible) {
                    pendingFlags |= 8L;
                } else {
                    pendingFlags |= 4L;
                }
            }

            boolean leftTextIsNotEmpty = Strings.isNotEmpty(leftText);
            // Each visibility is 0 (View.VISIBLE) or 8 (View.GONE). Icons follow the builder's
            // boolean flags and texts follow the result of Strings.isNotEmpty. Example: a
            // right-icon flag of true gives 0 and the right button shows; false gives 8 and it is
            // hidden.
            rightIconViewVISIBLEViewGONE = rightIconVisible ? 0 : 8;
            boolean rightTextIsNotEmpty = Strings.isNotEmpty(rightText);
            boolean centerTextIsNotEmpty = Strings.isNotEmpty(centerText);
            leftIconViewVISIBLEViewGONE = leftIconVisible ? 0 : 8;
            if ((3L & pendingFlags) != 0L) {
                if (leftTextIsNotEmpty) {
                    pendingFlags |= 128L;
                } else {
                    pendingFlags |= 64L;
                }
            }

            if ((3L & pendingFlags) != 0L) {
                if (rightTextIsNotEmpty) {
                    pendingFlags |= 2048L;
                } else {
                    pendingFlags |= 1024L;
                }
            }

            if ((3L & pendingFlags) != 0L) {
                if (centerTextIsNotEmpty) {
                    pendingFlags |= 512L;
                } else {
                    pendingFlags |= 256L;
                }
            }

            leftTextIsNotEmptyViewVISIBLEViewGONE = leftTextIsNotEmpty ? 0 : 8;
            centerTextIsNotEmptyViewVISIBLEViewGONE = centerTextIsNotEmpty ? 0 : 8;
            rightTextIsNotEmptyViewVISIBLEViewGONE = rightTextIsNotEmpty ? 0 : 8;
        } else {
            // Without bit 1 or bit 2 none of the writes below run, so these values only give each
            // local a definite value.
            leftIconViewVISIBLEViewGONE = 0;
            rightIconViewVISIBLEViewGONE = 0;
            backgroundColorForDrawable = null;
            leftTextIsNotEmptyViewVISIBLEViewGONE = 0;
            rightText = null;
            centerText = null;
            centerTextIsNotEmptyViewVISIBLEViewGONE = 0;
            rightTextIsNotEmptyViewVISIBLEViewGONE = 0;
            leftIcon = null;
        }

        // All writes share mask 3, so any builder change rewrites every bound view, including
        // those whose values did not change.
        if ((3L & pendingFlags) != 0L) {
            this.leftButton.setVisibility(leftIconViewVISIBLEViewGONE);
            // Each icon reaches GlideHelper as a drawable with a null second argument; the
            // visibility set just above decides whether the button shows.
            GlideHelper.loadFileImage(this.leftButton, null, leftIcon);
            this.rightButton.setVisibility(rightIconViewVISIBLEViewGONE);
            GlideHelper
                    .loadFileImage(this.rightButton, null, rightIcon);
            // The builder's text colours are converted to a drawable and set as the container
            // background.
            ViewBindingAdapter
                    .setBackground(this.container, BindingAdapters.convertColorToDrawable(
                            backgroundColorForDrawable));
            TextViewBindingAdapter.setText(this.primaryText, centerText);
            this.primaryText.setVisibility(centerTextIsNotEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.secondaryText, leftText);
            this.secondaryText.setVisibility(leftTextIsNotEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tertiaryText, rightText);
            this.tertiaryText.setVisibility(rightTextIsNotEmptyViewVISIBLEViewGONE);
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
            // Bit 2 is inside mask 3, so a full refresh rebinds everything.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the builder; a non-Builder value for it fails the cast, and other
            // ids return false.
            case 2:
                this.setViewModel((Builder) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable Builder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The field is set before bit 1, so the pass triggered afterwards reads the new
            // builder; property 2 is then notified and a rebind requested.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Starts with all bits set, so the first pass binds every view.
     */
    private long dirtyFlags = -1L;
}
