package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for CircularReveal's RevealFrameLayout (not served): a plain FrameLayout, as the
 * platform's circular reveal needs no special parent.
 */
public class RevealFrameLayout extends FrameLayout {
  public RevealFrameLayout(Context context) {
    super(context);
  }

  public RevealFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
