/*
 * When run, stores the review's id in Config under "REVIEW_ID"; review must already be set on the
 * activity.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.library.Config;

/**
 * 保存影评ID到Config
 */
class ReviewIdRunnable implements Runnable {

    final ReviewDetailActivity activity;

    ReviewIdRunnable(ReviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Config.putString("REVIEW_ID", activity.review.getId());
    }

}
