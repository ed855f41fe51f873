/*
 * ViewPager whose swiping can be switched off with setLocked; while locked it neither intercepts
 * nor handles touches.
 */
package io.galvafen.movie.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 具有禁用拖动功能的 ViewPager
 */
public class PhotoViewPager extends ViewPager {
    private boolean locked = false;

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean handled = false;
        // While locked, touches are never intercepted and pass on to the children.
        if (!locked) {
            try {
                handled = super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                // Touch handling errors from the pager are logged and ignored
                e.printStackTrace();
            }
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while locked leaves the event unhandled, so the pager does not scroll.
        return !locked && super.onTouchEvent(ev);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
