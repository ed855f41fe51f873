package com.b.a.a;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Stand-in for the activity-transition library's shared-element listener, under the scrambled
 * names the app extends (not served): a(View, Animator) when a shared element starts moving,
 * a(View, ValueAnimator, float) at each step with the progress from 0 to 1, b(View, Animator)
 * when it stops, and a() when the whole transition is over.
 */
public class f {
  public void a() {
  }

  public void a(View target, Animator animator) {
  }

  public void a(View target, ValueAnimator animator, float value) {
  }

  public void b(View target, Animator animator) {
  }
}
