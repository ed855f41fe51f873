package com.transition.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the activity-transition library's launcher (not served): starts the activity with
 * the options in its intent and without the system's animation, so that the next screen can play
 * the shared elements itself.
 */
public class TransitionLauncher {
  public static final String EXTRA_OPTIONS = "transition_options";

  public static void startActivity(Activity activity, Intent intent, Bundle options) {
    intent.putExtra(EXTRA_OPTIONS, options);
    activity.startActivity(intent);
    activity.overridePendingTransition(0, 0);
  }
}
