package io.galvafen.movie.ui.activity;

import android.view.View;

import com.pumpkin.videoplayerwea.R;

/**
 * 隐藏view
 */
class MovieDetailHideRunnable implements Runnable {

    final MovieDetailActivity activity;

    MovieDetailHideRunnable(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // These are the same final steps as the exit animator's onAnimationEnd(), but without
        // prepareExit.
        activity.binding.getRoot().setVisibility(View.GONE);
        activity.finishExit();
        activity.overridePendingTransition(R.anim.do_not_move,
                R.anim.do_not_move);
    }

}
