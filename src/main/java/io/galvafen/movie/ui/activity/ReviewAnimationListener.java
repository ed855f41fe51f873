package io.galvafen.movie.ui.activity;

import android.animation.Animator;
import android.view.animation.Animation;

class ReviewAnimationListener extends com.b.a.b.i {

    final ReviewDetailActivity activity;

    ReviewAnimationListener(ReviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Animator mapper, Animation container, boolean alpha) {
        // Forwards to the superclass unchanged and adds no behavior of its own.
        super.b(mapper, container, alpha);
    }

}
