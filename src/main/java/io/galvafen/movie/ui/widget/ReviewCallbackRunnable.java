/*
 * Calls the review's callback onSuccess when a callback is set; with a null callback, running it
 * does nothing.
 */
package io.galvafen.movie.ui.widget;

class ReviewCallbackRunnable implements Runnable {
    final MovieReviewView review;

    ReviewCallbackRunnable(MovieReviewView review) {
        this.review = review;
    }

    @Override
    public void run() {
        if (review.callback != null) {
            review.callback.onSuccess();
        }
    }
}
