package com.b.a.b;

import android.animation.Animator;
import android.view.animation.Animation;

/**
 * Stand-in for the activity-transition library's transition listener, under the scrambled names
 * the app extends (not served): b(Animator, Animation, boolean) when a transition ends, with
 * whether it was the enter transition. No view Animation is played here, so that one is null.
 */
public class i {
  public void b(Animator animator, Animation animation, boolean enter) {
  }
}
