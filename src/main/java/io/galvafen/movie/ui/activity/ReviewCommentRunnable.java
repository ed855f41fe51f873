/*
 * Loads the review's id and content into the comment box, passing the activity along, after first
 * making the box invisible.
 */
package io.galvafen.movie.ui.activity;

import android.view.View;

/**
 * 加载影评内容
 */
class ReviewCommentRunnable implements Runnable {

    final ReviewPreDrawListener listener;

    ReviewCommentRunnable(ReviewPreDrawListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        String id = listener.activity.review.getId();
        String content = listener.activity.review.getContent();
        // INVISIBLE, unlike GONE, keeps the box's layout space while the content loads.
        listener.activity.binding.commentBox.setVisibility(View.INVISIBLE);
        // The review content string is passed as the raw text argument.
        listener.activity.binding.commentBox.loadReview(id, content, listener.activity);
    }

}
