/*
 * Base view model over a data binding that leaves creation empty and builds a NavigatorImpl from
 * the current context, or returns null when there is no context.
 */
package io.galvafen.movie.ui.tag;

import android.databinding.ViewDataBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.movie.ui.navigator.Navigator;
import io.galvafen.movie.ui.navigator.NavigatorImpl;

public abstract class BindingViewModel<T extends ViewDataBinding> extends BaseViewModel<T> {

    @Override
    protected void onViewModelCreated() {
    }

    public Navigator createNavigator() {
        return getContext() == null ? null : new NavigatorImpl(getContext());
    }
}
