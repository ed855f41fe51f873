package io.codetail.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Stand-in for CircularReveal's SupportAnimator, under the scrambled names the app calls (not
 * served). The reveal itself is the platform's ViewAnimationUtils.createCircularReveal; b_2, the
 * library's listener, listens to that animator: a() when it starts, b() when it ends.
 */
public class b {

  public static class b_2 extends AnimatorListenerAdapter {
    @Override
    public void onAnimationStart(Animator animation) {
      a();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      b();
    }

    public void a() {
    }

    public void b() {
    }
  }
}
