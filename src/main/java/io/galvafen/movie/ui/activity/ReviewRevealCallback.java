package io.galvafen.movie.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import io.galvafen.movie.ui.feed.ReviewsFragment;

/**
 * 影评入场动画回调
 * 使用messageSent确保321消息只发送一次
 */
class ReviewRevealCallback extends com.b.a.a.f {

    final ReviewDetailActivity activity;

    /**
     * Once set, no hook in this instance sends 321 again.
     */
    boolean messageSent = false;

    ReviewRevealCallback(ReviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // While a_3 is set, this hook sends nothing.
        if (com.b.a.b.b.a_3) {
            return;
        }
        if (!messageSent) {
            ReviewsFragment.handler.sendEmptyMessage(321);
            messageSent = true;
        }
    }

    @Override
    public void a(View target, Animator animator) {
        super.a(target, animator);
        // 123 is sent only while animating and a_3 is set, and it has no once-only guard.
        if (ReviewsFragment.animating && com.b.a.b.b.a_3) {
            ReviewsFragment.handler.sendEmptyMessage(123);
        }
    }

    @Override
    public void a(View target, ValueAnimator animator, float value) {
        super.a(target, animator, value);
        // 动画进度达到0.9时发送消息
        if (ReviewsFragment.animating && !com.b.a.b.b.a_3 &&
                value >= 0.9F && !messageSent) {
            ReviewsFragment.handler.sendEmptyMessage(321);
            messageSent = true;
        }
    }

    @Override
    public void b(View target, Animator animator) {
        super.b(target, animator);
        // While a_3 is set, this hook sends nothing.
        if (com.b.a.b.b.a_3) {
            return;
        }
        if (!messageSent) {
            ReviewsFragment.handler.sendEmptyMessage(321);
            messageSent = true;
        }
    }

}
