package io.techery.properratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Stand-in for ProperRatingBar (not served): the platform's rating bar; the app sets whole
 * ratings through setRating.
 */
public class ProperRatingBar extends RatingBar {
  public ProperRatingBar(Context context) {
    super(context);
  }

  public ProperRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
