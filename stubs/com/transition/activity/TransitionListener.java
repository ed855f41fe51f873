package com.transition.activity;

import android.animation.Animator;
import android.view.animation.Animation;

/**
 * Stand-in for the activity-transition library's transition listener, named by its use (not
 * served): onTransitionEnd when a transition ends, with whether it was the enter transition. No
 * view Animation is played here, so that one is null.
 */
public class TransitionListener {
  public void onTransitionEnd(Animator animator, Animation animation, boolean enter) {
  }
}
