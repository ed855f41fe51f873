package io.galvafen.library.ui.adapter.v7;

import android.content.Context;
import android.databinding.ViewDataBinding;

import io.galvafen.library.ui.adapter.v7.ViewHolder.BaseViewHolder;
import io.galvafen.library.viewmodel.BaseViewModel;

/**
 * SimpleAdapter of view models: each bound row is attached to its view model.
 */
public class ViewModelAdapter<T extends BaseViewModel, B extends ViewDataBinding> extends SimpleAdapter<T, B> {

    public ViewModelAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewBinding(BaseViewHolder<B> holder, int position) {
        get(position).attachAdapter(this, holder);
    }
}
