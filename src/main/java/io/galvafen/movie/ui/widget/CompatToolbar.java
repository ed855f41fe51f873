/*
 * Toolbar that, on its first layout, adds the status bar height to its own height and to its top
 * padding when the window asks for a stable fullscreen layout. The status bar height comes from
 * the system dimension resource.
 */
package io.galvafen.movie.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

import io.galvafen.library.R;

/**
 * 在布局延伸到状态栏下方时，为 Toolbar 增加状态栏高度的顶部内边距
 */
public class CompatToolbar extends Toolbar {
    private boolean statusBarAdjusted;

    public CompatToolbar(Context context) {
        this(context, null);
    }

    public CompatToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.toolbarStyle);
    }

    public CompatToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getStatusBarHeight() {
        int result = 0;
        Resources resources = Resources.getSystem();
        // When the system has no such resource the id is 0, so the height stays 0 and no padding
        // is added.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            result = resources.getDimensionPixelSize(resourceId);
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The superclass runs first so that getHeight reports the laid out height, which the
        // status bar height is added to.
        super.onLayout(changed, l, t, r, b);
        if (!statusBarAdjusted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int visibility = getWindowSystemUiVisibility();
                if ((visibility & (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN))
                        == (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)) {
                    int statusBarHeight = getStatusBarHeight();
                    // For example, a 168 px toolbar with a 72 px status bar gets a height of 240.
                    getLayoutParams().height = getHeight() + statusBarHeight;
                    // This call also sets the left, right and bottom padding to 0.
                    setPadding(0, statusBarHeight, 0, 0);
                }
            }
            statusBarAdjusted = true;
        }
    }
}
