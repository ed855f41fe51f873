package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for percent-support-extends' PercentLinearLayout (not served): a plain LinearLayout;
 * the app sets no percentages from code.
 */
public class PercentLinearLayout extends LinearLayout {
  public PercentLinearLayout(Context context) {
    super(context);
  }

  public PercentLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
