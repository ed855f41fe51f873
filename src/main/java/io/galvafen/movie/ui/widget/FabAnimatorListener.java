/*
 * Animation listener that keeps the shared animating flag of a ScrollSlideFABBehavior true while a
 * view animation runs, clears it on end or cancel, and hides the view with GONE only when the
 * animation ends.
 */
package io.galvafen.movie.ui.widget;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

class FabAnimatorListener implements ViewPropertyAnimatorListener {
    final ScrollSlideFABBehavior behavior;

    FabAnimatorListener(ScrollSlideFABBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationStart(View view) {
        behavior.animating = true;
    }

    @Override
    public void onAnimationEnd(View view) {
        behavior.animating = false;
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(View view) {
        behavior.animating = false;
    }
}
