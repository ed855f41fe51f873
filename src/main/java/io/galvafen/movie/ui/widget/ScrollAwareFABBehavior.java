package io.galvafen.movie.ui.widget;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Hides the {@link FloatingActionButton} when scrolling down, shows it when scrolling up,
 * and keeps it above a {@link Snackbar}.
 */
public class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior {

    /**
     * Default constructor for instantiating ScrollAwareFABBehaviors.
     */
    public ScrollAwareFABBehavior() {
        super();
    }

    /**
     * Default constructor for inflating ScrollAwareFABBehaviors from layout.
     *
     * @param context The {@link Context}.
     * @param attrs   The {@link AttributeSet}.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    /**
     * Hides or shows the FAB depending on the vertical scroll direction.
     */
    public void handleNestedScroll(CoordinatorLayout coordinatorLayout,
            FloatingActionButton child, View target, int dxConsumed, int dyConsumed,
            int dxUnconsumed, int dyUnconsumed) {
        // The parent's handling runs first; the visibility check comes after it.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed);
        // Only consumed vertical distance counts. Overscroll past the content edge arrives as
        // unconsumed and never toggles the FAB.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            // User scrolled down and the FAB is currently visible -> hide the FAB
            child.hide();
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            // User scrolled up and the FAB is currently not visible -> show the FAB
            child.show();
        }
    }

    /**
     * Ensure that the dependent Snackbar is an instance of {@link android.support.design.widget.Snackbar.SnackbarLayout}.
     */
    public boolean isSnackbarDependency(CoordinatorLayout parent, FloatingActionButton child,
            View dependency) {
        // The FAB depends only on snackbar layouts, so other sibling views never trigger
        // translation updates.
        return dependency instanceof Snackbar.SnackbarLayout;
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

    /**
     * Called when a dependent view is removed; updates the FAB's translation.
     */
    public void updateTranslationOnRemove(CoordinatorLayout parent, FloatingActionButton child,
            View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
        // After a snackbar is removed, the offset is recomputed from the snackbars that remain. It
        // returns to 0 when none of them overlap.
        child.setTranslationY(
                computeTranslation(parent, child));
    }

    /**
     * Ensures that the {@link FloatingActionButton} stays either above or in-front of the {@link Snackbar}.
     */
    public boolean updateTranslation(CoordinatorLayout parent, FloatingActionButton fab,
            View dependency) {
        fab.setTranslationY(computeTranslation(parent, fab));
        // Returns false, telling CoordinatorLayout that this call did not change the child's size
        // or position.
        return false;
    }

    //--------------------
    // Private API
    //--------------------

    private float computeTranslation(CoordinatorLayout parent, FloatingActionButton child) {
        // Starting at 0 and taking the minimum means the FAB only ever moves up. For example, a
        // 48px snackbar at translation 0 gives -48, and the same snackbar at 24 gives -24.
        float target = 0;
        List<View> dependencies = parent.getDependencies(child);
        for (View view : dependencies) {
            // Only snackbars that overlap the FAB push it; the one reaching highest sets the
            // offset.
            if (view instanceof Snackbar.SnackbarLayout && parent.doViewsOverlap(child, view)) {
                target = Math.min(target,
                        ViewCompat.getTranslationY(view) - view.getHeight());
            }
        }

        return target;
    }

    //--------------------------------
    // CoordinatorLayout.Behavior API
    //--------------------------------

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // These casts require the behavior to be attached to a FloatingActionButton; any other
        // view throws ClassCastException.
        return isSnackbarDependency(parent, (FloatingActionButton) child,
                dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
            View dependency) {
        return updateTranslation(parent, (FloatingActionButton) child, dependency);
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child,
            View dependency) {
        updateTranslationOnRemove(parent, (FloatingActionButton) child, dependency);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
            int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        handleNestedScroll(coordinatorLayout, (FloatingActionButton) child,
                target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
            View directTargetChild, View target, int nestedScrollAxes) {
        return shouldAcceptNestedScroll(coordinatorLayout, (FloatingActionButton) child,
                directTargetChild, target, nestedScrollAxes);
    }

}
