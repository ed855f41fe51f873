/*
 * Transition listener for the review detail screen that only forwards onTransitionEnd to
 * TransitionListener. It keeps the activity reference but adds no behaviour of its own.
 */
package io.galvafen.movie.ui.activity;

import android.animation.Animator;
import android.view.animation.Animation;

import com.transition.activity.TransitionListener;

class ReviewAnimationListener extends TransitionListener {

    final ReviewDetailActivity activity;

    ReviewAnimationListener(ReviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Animator animator, Animation animation, boolean enter) {
        super.onTransitionEnd(animator, animation, enter);
    }

}
