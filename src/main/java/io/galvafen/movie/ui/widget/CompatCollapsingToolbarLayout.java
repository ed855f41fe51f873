/*
 * Collapsing toolbar layout that, on its first layout only, uses reflection to clear the
 * superclass's private cached insets when the window asks for a stable fullscreen layout, then
 * lays out as usual.
 */
package io.galvafen.movie.ui.widget;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;

public class CompatCollapsingToolbarLayout extends CollapsingToolbarLayout {
    /**
     * Set after the first layout whether or not the insets were cleared, so the check runs once
     * per instance.
     */
    private boolean insetsFixed;

    public CompatCollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CompatCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompatCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!insetsFixed) {
            // Runs only on API levels above KITKAT_WATCH.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                int systemUiVisibility = getWindowSystemUiVisibility();
                // Both flags must be set; either one alone leaves the insets untouched.
                if ((systemUiVisibility & (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN))
                        == (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)) {
                    // Clear the cached window insets so the layout is not offset by them
                    try {
                        // If the field is missing or inaccessible, the error is printed and layout
                        // carries on with the cached insets kept.
                        Field mLastInsetsField = CollapsingToolbarLayout.class.getDeclaredField("mLastInsets");
                        mLastInsetsField.setAccessible(true);
                        mLastInsetsField.set(this, null);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
            insetsFixed = true;
        }
        super.onLayout(changed, left, top, right, bottom);
    }
}
