/*
 * Fires just before the detail layout's first draw, resumes the postponed enter transition and
 * then calls onEnterReady.
 */
package io.galvafen.movie.ui.activity;

import android.support.v4.app.ActivityCompat;
import android.view.ViewTreeObserver;

/**
 * 电影详情进入动画监听
 */
class MovieDetailPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final MovieDetailActivity activity;

    MovieDetailPreDrawListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first keeps later frames from repeating this work; returning true lets
        // the current frame draw.
        activity.binding.coordinatorLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        ActivityCompat.startPostponedEnterTransition(activity);
        activity.onEnterReady();
        return true;
    }

}
