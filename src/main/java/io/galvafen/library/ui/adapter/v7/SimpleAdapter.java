package io.galvafen.library.ui.adapter.v7;

import android.content.Context;
import android.databinding.ViewDataBinding;

import io.galvafen.library.ui.adapter.v7.ViewHolder.BaseViewHolder;
import io.galvafen.library.ui.adapter.v7.ViewHolder.LayoutId;

/**
 * ListAdapter of LayoutId items, with an optional callback that re-colours rows on bind.
 */
public class SimpleAdapter<T, B extends ViewDataBinding> extends ListAdapter<T, B> {
    private SetItemColorCallBack<B> callBack;

    public SimpleAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId(int position) {
        return ((LayoutId) get(position)).getItemLayoutId();
    }

    @Override
    public void onBindViewBinding(BaseViewHolder<B> holder, int position) {
    }

    @Override
    public OnItemClickListener onClick() {
        return null;
    }

    public void setCallBack(SetItemColorCallBack<B> callBack) {
        this.callBack = callBack;
    }

    /**
     * Data rows other than the callback's empty row get setItemColorRes when isSet says so.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (callBack != null && position < size() && getItemViewType(position) != callBack.getEmptyBinding()) {
            B binding = (B) holder.getBinding();
            if (callBack.isSet(binding)) {
                callBack.setItemColorRes(binding, position);
            }
        }
    }

    public interface SetItemColorCallBack<B extends ViewDataBinding> {
        /**
         * The layout of the empty/hint row, which is not coloured.
         */
        int getEmptyBinding();

        /**
         * True when the row's colours must be applied again.
         */
        boolean isSet(B binding);

        void setItemColorRes(B binding, int position);
    }
}
