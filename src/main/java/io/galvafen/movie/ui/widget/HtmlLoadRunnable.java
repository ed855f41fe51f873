package io.galvafen.movie.ui.widget;

/**
 * Runnable that calls review.loadHtmlDocument() on whichever thread runs it.
 */
class HtmlLoadRunnable implements Runnable {
    final MovieReviewView review;

    HtmlLoadRunnable(MovieReviewView review) {
        this.review = review;
    }

    @Override
    public void run() {
        review.loadHtmlDocument();
    }
}
