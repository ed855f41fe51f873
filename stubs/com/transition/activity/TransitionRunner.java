package com.transition.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the activity-transition library's transition runner, named by its use (not
 * served). setSharedElementListener and setTransitionListener set the listeners;
 * runEnterTransition runs the enter transition of an activity started by TransitionLauncher: each
 * shared element's view on this screen is bound through the SharedElementBinder and then moves
 * and scales from where the element was on the last screen to its own place. runExitTransition
 * runs it back and then finishes the activity. isEntering tells whether the transition running is
 * the enter transition. The layout id names the layout that holds the shared elements, which is
 * the activity's own content here.
 */
public class TransitionRunner {
  private static final long DURATION = 300L;

  public static boolean isEntering;
  private static SharedElementListener elementListener;
  private static TransitionListener transitionListener;
  private static final List<View> targets = new ArrayList<>();
  private static int[] sourceRects = new int[0];

  /**
   * Binds a shared element's view by its id and returns it.
   */
  public interface SharedElementBinder {
    View bind(View view, int id);
  }

  public static void setSharedElementListener(SharedElementListener listener) {
    elementListener = listener;
  }

  public static void setTransitionListener(TransitionListener listener) {
    transitionListener = listener;
  }

  public static void runEnterTransition(Activity activity, int layoutId, SharedElementBinder binder) {
    isEntering = true;
    targets.clear();
    sourceRects = new int[0];
    Bundle options = activity.getIntent().getBundleExtra(TransitionLauncher.EXTRA_OPTIONS);
    if (options != null) {
      int[] ids = options.getIntArray(TransitionOptions.KEY_TARGET_IDS);
      int[] rects = options.getIntArray(TransitionOptions.KEY_SOURCE_RECTS);
      List<Integer> found = new ArrayList<>();
      for (int n = 0; n < ids.length; n++) {
        View view = activity.findViewById(ids[n]);
        if (view != null) {
          targets.add(binder.bind(view, ids[n]));
          found.add(n);
        }
      }
      sourceRects = new int[found.size() * 4];
      for (int n = 0; n < found.size(); n++) {
        System.arraycopy(rects, found.get(n) * 4, sourceRects, n * 4, 4);
      }
    }
    View decor = activity.getWindow().getDecorView();
    decor.getViewTreeObserver().addOnPreDrawListener(new EnterPreDrawListener(decor, activity));
  }

  public static void runExitTransition(Activity activity) {
    isEntering = false;
    run(activity);
  }

  static void run(Activity activity) {
    final boolean enter = isEntering;
    final List<View> views = new ArrayList<>(targets);
    final int[] sources = sourceRects;
    final int[] places = new int[views.size() * 4];
    int[] location = new int[2];
    for (int n = 0; n < views.size(); n++) {
      View view = views.get(n);
      view.setTranslationX(0f);
      view.setTranslationY(0f);
      view.setScaleX(1f);
      view.setScaleY(1f);
      view.setPivotX(0f);
      view.setPivotY(0f);
      view.getLocationOnScreen(location);
      places[n * 4] = location[0];
      places[n * 4 + 1] = location[1];
      places[n * 4 + 2] = Math.max(1, view.getWidth());
      places[n * 4 + 3] = Math.max(1, view.getHeight());
    }
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(DURATION);
    animator.addUpdateListener(new StepListener(views, sources, places, enter));
    animator.addListener(new EndListener(views, activity, enter));
    for (View view : views) {
      if (elementListener != null) {
        elementListener.onElementStart(view, animator);
      }
    }
    animator.start();
  }

  /**
   * Places each view between its source (progress 0 when entering) and its own place.
   */
  static class StepListener implements ValueAnimator.AnimatorUpdateListener {
    final List<View> views;
    final int[] sources;
    final int[] places;
    final boolean enter;

    StepListener(List<View> views, int[] sources, int[] places, boolean enter) {
      this.views = views;
      this.sources = sources;
      this.places = places;
      this.enter = enter;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
      float value = (Float) animator.getAnimatedValue();
      float atSource = enter ? 1f - value : value;
      for (int n = 0; n < views.size(); n++) {
        View view = views.get(n);
        int k = n * 4;
        view.setTranslationX((sources[k] - places[k]) * atSource);
        view.setTranslationY((sources[k + 1] - places[k + 1]) * atSource);
        view.setScaleX(1f + ((float) sources[k + 2] / places[k + 2] - 1f) * atSource);
        view.setScaleY(1f + ((float) sources[k + 3] / places[k + 3] - 1f) * atSource);
        if (elementListener != null) {
          elementListener.onElementProgress(view, animator, value);
        }
      }
    }
  }

  static class EndListener extends AnimatorListenerAdapter {
    final List<View> views;
    final Activity activity;
    final boolean enter;

    EndListener(List<View> views, Activity activity, boolean enter) {
      this.views = views;
      this.activity = activity;
      this.enter = enter;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
      for (View view : views) {
        if (elementListener != null) {
          elementListener.onElementEnd(view, animator);
        }
      }
      if (transitionListener != null) {
        transitionListener.onTransitionEnd(animator, null, enter);
      }
      if (elementListener != null) {
        elementListener.onTransitionEnd();
      }
      if (!enter) {
        targets.clear();
        activity.finish();
        activity.overridePendingTransition(0, 0);
      }
    }
  }

  /**
   * Starts the enter transition once the activity is laid out.
   */
  static class EnterPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final View decor;
    final Activity activity;

    EnterPreDrawListener(View decor, Activity activity) {
      this.decor = decor;
      this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
      decor.getViewTreeObserver().removeOnPreDrawListener(this);
      run(activity);
      return true;
    }
  }
}
