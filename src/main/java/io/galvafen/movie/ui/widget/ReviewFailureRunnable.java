package io.galvafen.movie.ui.widget;

/**
 * Fires the review's failure callback, only if one is set. MovieReviewView posts it to the UI thread.
 */
class ReviewFailureRunnable implements Runnable {
    final MovieReviewView review;

    ReviewFailureRunnable(MovieReviewView review) {
        this.review = review;
    }

    @Override
    public void run() {
        if (review.callback != null) {
            review.callback.onFailure();
        }
    }
}
