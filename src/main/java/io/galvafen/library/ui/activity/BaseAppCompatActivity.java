/*
 * Base activity that keeps itself in AppManager's stack for its lifetime and runs a fixed set-up
 * sequence from onCreate.
 */
package io.galvafen.library.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import io.galvafen.library.AppManager;

/**
 * onCreate runs beforeInitView (sets the content view), initView, initListener and initData, in
 * that order.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before the init hooks run, so AppManager.currentActivity already returns this
        // activity while they run.
        AppManager.addActivity(this);
        // The flag exists only from KitKat on; older devices skip it even when the subclass asks
        // for translucency.
        if (isSetTranslucentStatus() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        beforeInitView();
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so currentActivity stops returning this activity before
        // it is torn down.
        AppManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * True draws the content under a translucent status bar.
     */
    public boolean isSetTranslucentStatus() {
        return false;
    }

    public abstract void beforeInitView();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();
}
