/*
 * Runnable whose only effect is calling layoutContent on the given review.
 */
package io.galvafen.movie.ui.widget;

class ReviewRefreshRunnable implements Runnable {
    final MovieReviewView review;

    ReviewRefreshRunnable(MovieReviewView review) {
        this.review = review;
    }

    @Override
    public void run() {
        review.layoutContent();
    }
}
