package com.transition.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Stand-in for the activity-transition library's shared-element listener, named by its use (not
 * served): onElementStart when a shared element starts moving, onElementProgress at each step
 * with the progress from 0 to 1, onElementEnd when it stops, and onTransitionEnd when the whole
 * transition is over.
 */
public class SharedElementListener {
  public void onTransitionEnd() {
  }

  public void onElementStart(View target, Animator animator) {
  }

  public void onElementProgress(View target, ValueAnimator animator, float value) {
  }

  public void onElementEnd(View target, Animator animator) {
  }
}
