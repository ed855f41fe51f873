package com.transition.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.view.View;

/**
 * Stand-in for the activity-transition library's options (not served): the shared elements of a
 * launch, each a view of this screen, by its place on the screen, and the id of the view that
 * plays it on the next screen. The next screen runs the transition (TransitionRunner).
 */
public class TransitionOptions {
  public static final String KEY_TARGET_IDS = "transition_target_ids";
  public static final String KEY_SOURCE_RECTS = "transition_source_rects";

  private final int[] targetIds;
  private final int[] sourceRects;

  private TransitionOptions(int[] targetIds, int[] sourceRects) {
    this.targetIds = targetIds;
    this.sourceRects = sourceRects;
  }

  @SafeVarargs
  public static TransitionOptions makeSceneTransition(Activity activity, Pair<View, Integer>... sharedElements) {
    int[] ids = new int[sharedElements.length];
    int[] rects = new int[sharedElements.length * 4];
    int[] location = new int[2];
    for (int n = 0; n < sharedElements.length; n++) {
      View view = sharedElements[n].first;
      ids[n] = sharedElements[n].second;
      view.getLocationOnScreen(location);
      rects[n * 4] = location[0];
      rects[n * 4 + 1] = location[1];
      rects[n * 4 + 2] = view.getWidth();
      rects[n * 4 + 3] = view.getHeight();
    }
    return new TransitionOptions(ids, rects);
  }

  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putIntArray(KEY_TARGET_IDS, targetIds);
    bundle.putIntArray(KEY_SOURCE_RECTS, sourceRects);
    return bundle;
  }
}
