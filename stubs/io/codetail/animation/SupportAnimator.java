package io.codetail.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Stand-in for CircularReveal's SupportAnimator (not served). The reveal itself is the platform's
 * ViewAnimationUtils.createCircularReveal; SimpleAnimatorListener, the library's listener, listens
 * to that animator: onAnimationStart() when it starts, onAnimationEnd() when it ends.
 */
public class SupportAnimator {

  public static class SimpleAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationStart(Animator animation) {
      onAnimationStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      onAnimationEnd();
    }

    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }
  }
}
