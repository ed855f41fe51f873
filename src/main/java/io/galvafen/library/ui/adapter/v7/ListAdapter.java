package io.galvafen.library.ui.adapter.v7;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.galvafen.library.BR;
import io.galvafen.library.R;
import io.galvafen.library.ui.adapter.v7.ViewHolder.BaseViewHolder;
import io.galvafen.library.util.Tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of items, each row bound through data binding with the item as its data variable. View
 * types are layout ids. While more data may come, a load-more footer (include_loading) follows
 * the items; binding it calls the LoadMoreListener once, after that layout, until onFinishLoadMore
 * ends that round.
 * onFinishLoadMore(true) means no more data and removes the footer. Data changes do not notify.
 */
public abstract class ListAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context context;
    private final List<T> data = new ArrayList<>();
    private LoadMoreListener loadMoreListener;
    private boolean noMore = false;
    private boolean loading = false;

    public ListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The layout of the data row at position.
     */
    protected abstract int getItemLayoutId(int position);

    /**
     * Called for a data row after its data variable is set.
     */
    public abstract void onBindViewBinding(BaseViewHolder<B> holder, int position);

    public abstract OnItemClickListener onClick();

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public T get(int position) {
        return data.get(position);
    }

    public void set(int position, T item) {
        data.set(position, item);
    }

    public int size() {
        return data.size();
    }

    public void add(T item) {
        data.add(item);
    }

    public void addAll(Collection<? extends T> items) {
        data.addAll(items);
    }

    public T remove(int position) {
        return data.remove(position);
    }

    public int indexOf(T item) {
        return data.indexOf(item);
    }

    public void clearDatas() {
        data.clear();
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Ends the current load-more round. noMore true removes the footer; false keeps or brings it
     * back, so reaching it loads the next page.
     */
    public void onFinishLoadMore(boolean noMore) {
        loading = false;
        if (this.noMore != noMore) {
            this.noMore = noMore;
            if (noMore) {
                notifyItemRemoved(size());
            } else {
                notifyItemInserted(size());
            }
        }
    }

    /**
     * Tells the list of the rows added from position on, where the load-more row stood: that row
     * becomes the first of them, and the rest, the load-more row again last, follow it.
     */
    public void notifyAppended(int position) {
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, size() - position);
    }

    @Override
    public int getItemCount() {
        return noMore ? size() : size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == size() ? R.layout.include_loading : getItemLayoutId(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position == size()) {
            if (loadMoreListener != null && !loading) {
                loading = true;
                // Posted: a listener that finishes at once must not change the list inside its layout.
                Tasks.handler().post(new LoadMoreRunnable(loadMoreListener));
            }
            return;
        }
        holder.getBinding().setVariable(BR.data, get(position));
        onBindViewBinding(holder, position);
        holder.getBinding().executePendingBindings();
    }
}
