/*
 * Binds the observable hint string of a HintItem to the one text view inside a linear layout. The
 * item sits in listener slot 1 and its hint field in slot 0. A change in either slot, or
 * invalidateAll, sets a bit and requests a rebind. executeBindings then registers the current hint
 * field again and copies its value into the text view. A null item or a null hint leaves the text
 * null.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.galvafen.movie.ui.tag.HintItem;

public class HintViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    // views
    private final LinearLayout container;
    private final TextView hintText;
    // variables
    private HintItem viewModel;

    public HintViewBinding(DataBindingComponent bindingComponent, View root) {
        // There are two observable slots: 0 for the hint field and 1 for the view model.
        super(bindingComponent, root, 2);
        // There are two binding slots: 0 is the root container and 1 is the hint text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.hintText = (TextView) bindings[1];
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HintViewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_hint_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HintViewBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the rebind-all bit. It falls inside the 0x7 mask checked in executeBindings,
            // so the first pass always sets the text.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 4 is the only id accepted; any other id returns false.
            case 4:
                setViewModel((HintItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HintItem ViewModel) {
        // The model takes slot 1, while its hint field is registered in slot 0 during each binding
        // pass.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the hint handler, which sets 0x1, and slot 1 routes to the model
        // handler, which sets 0x2; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((HintItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the slot dirty; other field ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(HintItem ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so changes arriving mid-pass trigger a
        // new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintGet = null;
        io.galvafen.movie.ui.tag.HintItem viewModel = this.viewModel;

        // 0x7 covers every bit, so any change reads the model and its hint again. For example, a
        // hint edit sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.hint
                viewModelHint = viewModel.getHint();
            }
            // Slot 0 is registered on every pass, so the listener follows the current model's
            // hint; with a null model, null is registered.
            updateRegistration(0, viewModelHint);


            if (viewModelHint != null) {
                // read viewModel.hint.get()
                viewModelHintGet = viewModelHint.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The text is set even when the hint value is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelHintGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.hint
        0x2L: viewModel
        0x4L: rebind everything
    */
}
