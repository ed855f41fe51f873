/*
 * Base fragment that registers itself as an observer of the ThemeManager singleton once its
 * activity is created and unregisters in onDestroy. The empty onResult means subclasses react to
 * theme results only when they override it.
 */
package io.galvafen.movie.ui.base.fragment;

import android.os.Bundle;

import io.galvafen.library.ui.fragment.BaseFragment;
import io.galvafen.movie.callback.ResultCallback;
import io.galvafen.movie.ui.ThemeManager;

public abstract class BaseEventFragment extends BaseFragment implements ResultCallback<ThemeManager> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ThemeManager.getInstance().addObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThemeManager.getInstance().removeObserver(this);
    }

    @Override
    public void onResult(ThemeManager result) {
    }

}
