package io.galvafen.library.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Subclasses inflate getLayoutResourceId in onCreateView; onActivityCreated then runs initView,
 * initListener and initData, in that order.
 */
public abstract class BaseFragment extends Fragment {
    private String fragmentTitle;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initListener();
        initData();
    }

    protected void setFragmentTitle(String fragmentTitle) {
        this.fragmentTitle = fragmentTitle;
    }

    public abstract int getLayoutResourceId();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();
}
