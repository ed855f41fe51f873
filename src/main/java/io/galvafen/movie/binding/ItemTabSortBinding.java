/*
 * Binds one sortable-tab row to a TabSortItem whose parts are observables. A boolean shows or
 * hides the separator, a string sets the title and an int sets the row background; a click
 * listener goes to the action button. The item and each of its three observables get their own
 * registration slot, so a change to any of them calls onFieldChange, which sets that slot's dirty
 * bit. executeBindings then re-reads only the parts whose bits are set, along with the item bit
 * and the refresh bit. The bits are 1 selected, 2 title, 4 item, 8 colour and 16 full refresh.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.galvafen.movie.ui.tag.TabSortItem;
import io.galvafen.movie.ui.BindingAdapters;

public class ItemTabSortBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No view is mapped by id; all four views are found by their binding tags in slots 0 to 3.
     */
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    public final View separator;
    @Nullable
    private TabSortItem model;

    public ItemTabSortBinding(DataBindingComponent component, View view) {
        // Four observable slots: 0 the selected flag, 1 the title, 2 the item itself and 3 the
        // background colour.
        super(component, view, 4);
        Object[] bindings = mapBindings(component, view, 4, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.actionButton = (ImageButton) bindings[2];
        this.actionButton.setTag(null);
        this.separator = (View) bindings[3];
        this.separator.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ItemTabSortBinding bind(@NonNull View view,
            @NonNull DataBindingComponent bindingComponent) {
        if ("layout/item_tab_sort_view_model_0".equals(view.getTag())) {
            return new ItemTabSortBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int backgroundColor = 0;
        ObservableBoolean selected = null;
        String title = null;
        int isSelectedViewVISIBLEViewGONE = 0;
        View.OnClickListener onClickListener = null;
        ObservableInt backgroundColorModel = null;
        ObservableField<String> titleModel = null;
        TabSortItem model = this.model;
        boolean selectedModelBooleanTrue;
        // Mask 31 is the union of all five bits. Each inner mask adds the item bit 4 and the
        // refresh bit 16 to its own bit; for example 21 = 16 + 4 + 1 for the separator.
        if ((31L & pendingFlags) != 0L) {
            if ((21L & pendingFlags) != 0L) {
                if (model != null) {
                    selected = model.getSelected();
                }

                // Registering in slot 0 moves the listener to the current item's boolean, so later
                // set calls on it mark bit 1.
                updateRegistration(0, selected);
                selectedModelBooleanTrue = false;
                if (selected != null) {
                    selectedModelBooleanTrue = selected.get();
                }

                if ((21L & pendingFlags) != 0L) {
                    if (selectedModelBooleanTrue) {
                        pendingFlags |= 64L;
                    } else {
                        pendingFlags |= 32L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE. A null item or a null boolean leaves the
                // flag false, so the separator is hidden.
                isSelectedViewVISIBLEViewGONE = selectedModelBooleanTrue ? 0 : 8;
            }

            if ((22L & pendingFlags) != 0L) {
                if (model != null) {
                    titleModel = model.getTitle();
                }

                // Slot 1 follows the current title field, so setting a new string on it marks bit
                // 2.
                this.updateRegistration(1, titleModel);
                if (titleModel != null) {
                    title = titleModel.get();
                }
            }

            // The click listener is a plain value, not an observable, so it is re-read only when
            // the item is replaced or notifies as a whole, or on a full refresh.
            if ((20L & pendingFlags) != 0L && model != null) {
                onClickListener = model.getClickListener();
            }

            if ((28L & pendingFlags) != 0L) {
                if (model != null) {
                    backgroundColorModel = model.getBackgroundColor();
                }

                // Without an item or a colour observable the value stays 0, and 0 is what the
                // background adapter receives.
                this.updateRegistration(3, backgroundColorModel);
                if (backgroundColorModel != null) {
                    backgroundColor = backgroundColorModel.get();
                }
            }
        }

        if ((28L & pendingFlags) != 0L) {
            BindingAdapters
                    .setBackgroundColorRes(this.rootLayout, backgroundColor);
        }

        // Example: a title change sets only bit 2. 22 & 2 is nonzero, so the text is rewritten,
        // while 21, 20 and 28 each give 0 with bit 2, so the separator, the listener and the
        // background stay as they were.
        if ((22L & pendingFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((20L & pendingFlags) != 0L) {
            this.actionButton.setOnClickListener(onClickListener);
        }

        if ((21L & pendingFlags) != 0L) {
            this.separator.setVisibility(isSelectedViewVISIBLEViewGONE);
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
            // Bit 16 lies in every mask, so a full refresh rewrites all four views.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Slot numbers match the updateRegistration calls. Each handler sets its slot's bit only
        // for field id 0, the id used for a whole-value change, and returns true so a rebind is
        // scheduled.
        switch (localFieldId) {
            case 0:
                changed = this
                        .onVisibilityChanged((ObservableBoolean) object, fieldId);
                break;
            case 1:
                changed = this.onTitleChanged((ObservableField) object, fieldId);
                break;
            case 2:
                changed = this.onModelChanged((TabSortItem) object, fieldId);
                break;
            case 3:
                changed = this
                        .onColorChanged((ObservableInt) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onVisibilityChanged(ObservableBoolean localFieldObj, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onTitleChanged(ObservableField<String> localFieldObj, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Only a whole-item notification (field id 0) marks bit 4; notifications for a single property
     * id return false and trigger no rebind.
     */
    private boolean onModelChanged(TabSortItem localFieldObj, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onColorChanged(ObservableInt localFieldObj, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 4 is the item; other ids return false.
            case 4:
                this.setModel((TabSortItem) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable TabSortItem Model) {
        // Registration comes first so the listener follows the new item. Storing the field and
        // setting bit 4 then makes the next pass re-read every part of it.
        this.updateRegistration(2, Model);
        this.model = Model;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Starts with all bits set, so the first pass binds everything.
     */
    private long dirtyFlags = -1L;
    /**
     * Receives the item's click listener on each pass that sees bit 4 or bit 16.
     */
    @NonNull
    private final ImageButton actionButton;
}
