/*
 * Floating action button behavior that slides the button down out of view on downward nested
 * scrolls and back up on upward ones, and accepts any nested scroll with a vertical axis. The
 * framework's onStartNestedScroll and onNestedScroll hand off to public methods that hold the
 * logic, and animateOut and animateIn drive the slide with a shared interpolator.
 */
package io.galvafen.movie.ui.widget;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class ScrollSlideFABBehavior extends FloatingActionButton.Behavior {
    private static final Interpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();
    /**
     * While this is true, a downward scroll starts no new slide-out; this class only reads it and
     * hands itself to FabAnimatorListener.
     */
    boolean animating = false;

    public ScrollSlideFABBehavior() {
        super();
    }

    public ScrollSlideFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    private void animateOut(final FloatingActionButton button) {
        // On API levels at or below ICE_CREAM_SANDWICH no animation runs, so the button stays
        // where it is.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Translation is in pixels, so 500 moves the button 500 px down regardless of screen
            // density.
            ViewCompat.animate(button).translationY(500.0F).setInterpolator(INTERPOLATOR).withLayer()
                    .setListener(new FabAnimatorListener(this)).start();
        }
    }

    private void animateIn(FloatingActionButton button) {
        // The button is made visible before it slides back so that the movement can be seen.
        button.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // setListener(null) removes the listener that animateOut left on this view's animator.
            ViewCompat.animate(button).translationY(0).setInterpolator(INTERPOLATOR).withLayer().setListener(null)
                    .start();
        }
    }

    /**
     * Slides the FAB out when scrolling down and back in when scrolling up.
     */
    public void handleNestedScroll(CoordinatorLayout coordinatorLayout,
            FloatingActionButton child, View target, int dxConsumed, int dyConsumed,
            int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed);
        // animateOut only moves the button, so the slide-in branch runs only once the button's
        // visibility has been set to something other than VISIBLE.
        if (dyConsumed > 0 && !animating && child.getVisibility() == View.VISIBLE) {
            // User scrolled down and the FAB is currently visible -> hide the FAB
            animateOut(child);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            // User scrolled up and the FAB is currently not visible -> show the FAB
            animateIn(child);
        }
    }


    /**
     * Accepts vertical nested scrolls.
     */
    public boolean shouldAcceptNestedScroll(CoordinatorLayout coordinatorLayout,
            FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Ensure we react to vertical scroll events
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target,
                nestedScrollAxes);
    }


    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target,
            int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        handleNestedScroll(coordinatorLayout, child,
                target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
            View directTargetChild, View target, int nestedScrollAxes) {
        return shouldAcceptNestedScroll(coordinatorLayout, child,
                directTargetChild, target, nestedScrollAxes);
    }
}
