package io.galvafen.library.ui.adapter.v7;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public final class ViewHolder {

    private ViewHolder() {
    }

    /**
     * An item that knows its row layout; the layout id is also the row's view type.
     */
    public interface LayoutId {
        int getItemLayoutId();
    }

    /**
     * A row holding its binding; itemView is the binding's root.
     */
    public static class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final B binding;

        public BaseViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public B getBinding() {
            return binding;
        }
    }
}
