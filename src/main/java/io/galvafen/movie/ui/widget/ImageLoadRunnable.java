/*
 * Loads the image URL at one index of the review's imageUrls list into the ImageView at the same
 * index of its imageViews list, through BindingAdapters.loadImage with the review's context.
 */
package io.galvafen.movie.ui.widget;

import android.widget.ImageView;

import io.galvafen.movie.ui.BindingAdapters;

class ImageLoadRunnable implements Runnable {
    final MovieReviewView review;
    final int position;

    ImageLoadRunnable(MovieReviewView review, int position) {
        this.review = review;
        this.position = position;
    }

    @Override
    public void run() {
        ImageView view = review.imageViews.get(position);
        BindingAdapters.loadImage(review.getContext(), view, review.imageUrls.get(position));
    }
}
