/*
 * Builds the review-detail intent with the encoded avatar bytes attached and starts it with a
 * scene transition made from the view/id pairs. NavigatorImpl runs it on the UI thread. The
 * navigator's context must be an Activity, because both the transition options and the launch cast
 * it.
 */
package io.galvafen.movie.ui.navigator;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.Pair;

import com.transition.activity.TransitionLauncher;
import com.transition.activity.TransitionOptions;

import io.galvafen.movie.entity.Reviews;
import io.galvafen.movie.ui.activity.ReviewDetailActivity;

class ReviewDetailRunnable implements Runnable {
    final NavigatorImpl navigator;
    final Reviews reviews;
    final String source;
    final byte[] avatar;
    final Pair[] pairs;
    ReviewDetailRunnable(NavigatorImpl navigator, Reviews reviews, String source, byte[] avatar, Pair[] pairs) {
        this.navigator = navigator;
        this.reviews = reviews;
        this.source = source;
        this.avatar = avatar;
        this.pairs = pairs;
    }

    @Override
    public void run() {
        Intent intent = ReviewDetailActivity.createIntent(navigator.context, reviews, source);
        // The avatar travels as raw bytes under author_avatar, and the detail screen has to read
        // that key.
        intent.putExtra("author_avatar", avatar);
        // Shared-element transition from the given views into the detail screen
        TransitionOptions options = TransitionOptions.makeSceneTransition((Activity) navigator.context, pairs);
        TransitionLauncher.startActivity((Activity) navigator.context, intent, options.toBundle());
    }
}
