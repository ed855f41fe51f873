/*
 * Base for data-binding view models that own a ViewDataBinding of type T and publish themselves to
 * its layout. A model gets its binding in one of three ways: create inflates the layout named by
 * getItemLayoutId, attach takes a binding from outside, and attachAdapter takes the binding held
 * by a list view holder. Each path ends in onAttach, which sets the layout variables, and then
 * onViewAttached with the root view. The context and resource helpers look at the adapter first
 * and the binding second, so until one of these is set they return null, or -1 for colors.
 */
package io.galvafen.library.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import io.galvafen.library.BR;
import io.galvafen.library.ui.adapter.v7.ViewHolder.BaseViewHolder;
import io.galvafen.library.ui.adapter.v7.ViewHolder.LayoutId;
import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;

/**
 * Base view model
 */
public abstract class BaseViewModel<T extends ViewDataBinding> extends BaseObservable implements LayoutId {
    private Logger logger = LoggerFactory.getLogger(getClass().getSimpleName());
    private T mBinding;
    private ViewModelAdapter mAdapter;
    private BaseViewHolder viewHolder;
    private Handler handler;

    /**
     * onViewModelCreated runs inside this constructor, before subclass field initializers and
     * before any binding exists, so overrides must not rely on either.
     */
    public BaseViewModel() {
        onViewModelCreated();
    }

    /**
     * attach binding
     *
     * @param binding DataBinding
     */
    public void attach(ViewDataBinding binding) {
        // This cast is unchecked: a binding of another type is accepted here and fails with
        // ClassCastException only where it is used as T.
        this.mBinding = (T) binding;

        // onAttach runs before onViewAttached so the layout variables are set before the subclass
        // sees the view; a null binding makes onAttach throw.
        onAttach();
        onViewAttached(mBinding.getRoot());
    }

    /**
     * attach ViewModelAdapter
     */
    public void attachAdapter(ViewModelAdapter adapter, BaseViewHolder viewHolder) {
        // The adapter and holder are stored before onAttach so that it sees both and also binds
        // BR.adapter and BR.vh; a null viewHolder throws NullPointerException on the binding line.
        this.mAdapter = adapter;
        this.viewHolder = viewHolder;
        this.mBinding = (T) viewHolder.getBinding();

        onAttach();
        onViewAttached(mBinding.getRoot());
    }

    /**
     * create binding
     */
    public void create(Activity activity) {
        if (getItemLayoutId() > 0) {
            mBinding = DataBindingUtil.setContentView(activity, getItemLayoutId());
        } else {
            throw new IllegalArgumentException("please implement getItemLayoutId");
        }
        attach(mBinding);
    }

    /**
     * create binding
     */
    public void create(Context context) {
        if (getItemLayoutId() > 0) {
            // The layout is inflated with no parent and not attached, so the caller has to add
            // getRootView to a container.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getItemLayoutId(), null, false);
        } else {
            throw new IllegalArgumentException("please implement getItemLayoutId");
        }
        attach(mBinding);
    }

    /**
     * onViewModelCreated
     */
    abstract protected void onViewModelCreated();

    /**
     * This only replaces the stored adapter, which getContext uses at once; BR.adapter on the
     * layout changes only at the next onAttach.
     */
    public void setAdapter(ViewModelAdapter adapter) {
        this.mAdapter = adapter;
    }

    /**
     * is attached
     */
    public boolean isAttach() {
        // Returns true as soon as an adapter or a binding supplies a context, even while the
        // binding itself is still null.
        return getContext() != null;
    }

    protected void onAttach() {
        if (mBinding == null) {
            throw new IllegalArgumentException("attach view failed, binding is null");
        }

        // These two variables are set only when both adapter and holder exist, which is the
        // attachAdapter path; BR.data is set on every path.
        if (getAdapter() != null && getViewHolder() != null) {
            mBinding.setVariable(BR.adapter, getAdapter());
            mBinding.setVariable(BR.vh, getViewHolder());
        }

        mBinding.setVariable(BR.data, this);
    }

    /**
     * on view attached
     *
     * @param view attached view
     */
    abstract public void onViewAttached(View view);

    /**
     * find view by id
     */
    protected View findById(int id) {
        // getRootView reads the binding directly, so call this only after a binding is attached.
        return getRootView() == null ? null : getRootView().findViewById(id);
    }

    public T getBinding() {
        return mBinding;
    }

    /**
     * get view model adapter
     *
     * @return adapter
     */
    public ViewModelAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * get context
     */
    protected Context getContext() {
        return getAdapter() != null ? getAdapter().getContext()
                : getBinding() != null ? getBinding().getRoot().getContext()
                : null;
    }

    protected Handler getHandler() {
        // The handler is created on first use, and new Handler() binds to the Looper of the
        // calling thread, so that first call must come from a thread that has one, such as the
        // main thread.
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    protected String getString(@StringRes int res) {
        return getContext() == null ? null : getContext().getString(res);
    }

    protected int getColor(@ColorRes int res) {
        // -1 is the int 0xFFFFFFFF, which as a color is opaque white.
        return getContext() == null ? -1 : ContextCompat.getColor(getContext(), res);
    }

    protected Drawable getDrawable(@DrawableRes int res) {
        return getContext() == null ? null : ContextCompat.getDrawable(getContext(), res);
    }

    /**
     * get root view
     */
    public View getRootView() {
        // Throws NullPointerException until a binding is attached.
        return mBinding.getRoot();
    }

    protected Resources getResources() {
        return getContext() == null ? null : getContext().getResources();
    }

    /**
     * 获取当前ViewHolder
     */
    public BaseViewHolder getViewHolder() {
        // Only attachAdapter sets this; it stays null for models created or attached directly.
        return viewHolder;
    }
}
