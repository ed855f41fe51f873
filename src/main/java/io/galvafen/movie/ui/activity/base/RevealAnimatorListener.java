/*
 * Finishes a theme reveal once its animation ends: it hides and empties the overlay, reapplies the
 * feedback setting so the feedback screen picks up the new theme colors, refreshes the activity,
 * and clears the shared static flag and bitmap.
 */
package io.galvafen.movie.ui.activity.base;

import android.animation.Animator;
import android.view.View;

import io.galvafen.movie.ui.anim.SimpleAnimatorListener;

class RevealAnimatorListener extends SimpleAnimatorListener {

    final RevealActivity activity;

    RevealAnimatorListener(RevealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (activity.getRevealView() != null) {
            activity.getRevealView().setVisibility(View.GONE);
            activity.getRevealView().setImageBitmap(null);
        }
        // 换肤后 重置反馈模式
        activity.setFeedbackEnabled(activity.isFeedbackEnabled());
        activity.refreshTheme();
        RevealActivity.revealing = false;
        // Recycling is guarded, so a null or already recycled bitmap is skipped.
        if (RevealActivity.revealBitmap != null && !RevealActivity.revealBitmap.isRecycled()) {
            RevealActivity.revealBitmap.recycle();
        }
    }
}
