/*
 * Sends messages to ReviewsFragment.handler as the review shared-element transition runs. Message
 * 123 goes at element start while entering and animating. Message 321 goes at most once per
 * instance while not entering, from whichever of three hooks reaches it first.
 */
package io.galvafen.movie.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import com.transition.activity.SharedElementListener;
import com.transition.activity.TransitionRunner;

import io.galvafen.movie.ui.feed.ReviewsFragment;

/**
 * 影评入场动画回调
 * 使用messageSent确保321消息只发送一次
 */
class ReviewRevealCallback extends SharedElementListener {

    final ReviewDetailActivity activity;

    /**
     * Set after the first 321 is sent and never cleared, so onTransitionEnd, onElementProgress and
     * onElementEnd all share this guard; a new instance starts at false.
     */
    boolean messageSent = false;

    ReviewRevealCallback(ReviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd() {
        // While isEntering is set, this hook sends nothing.
        if (TransitionRunner.isEntering) {
            return;
        }
        if (!messageSent) {
            ReviewsFragment.handler.sendEmptyMessage(321);
            messageSent = true;
        }
    }

    @Override
    public void onElementStart(View target, Animator animator) {
        super.onElementStart(target, animator);
        // 123 is sent only while animating and isEntering is set, and it has no once-only guard.
        if (ReviewsFragment.animating && TransitionRunner.isEntering) {
            ReviewsFragment.handler.sendEmptyMessage(123);
        }
    }

    @Override
    public void onElementProgress(View target, ValueAnimator animator, float value) {
        super.onElementProgress(target, animator, value);
        // 动画进度达到0.9时发送消息
        if (ReviewsFragment.animating && !TransitionRunner.isEntering &&
                value >= 0.9F && !messageSent) {
            // For example, value 0.85 sends nothing, while 0.92 sends 321. Later progress,
            // element-end and transition-end calls then send nothing more.
            ReviewsFragment.handler.sendEmptyMessage(321);
            messageSent = true;
        }
    }

    @Override
    public void onElementEnd(View target, Animator animator) {
        super.onElementEnd(target, animator);
        // While isEntering is set, this hook sends nothing.
        if (TransitionRunner.isEntering) {
            return;
        }
        if (!messageSent) {
            ReviewsFragment.handler.sendEmptyMessage(321);
            messageSent = true;
        }
    }

}
