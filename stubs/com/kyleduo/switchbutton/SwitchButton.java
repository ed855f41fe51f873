package com.kyleduo.switchbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * Stand-in for kyleduo's SwitchButton (not served): the support library's switch with the
 * setters the app calls, for the thumb, the track ("back") and a check without animation.
 */
public class SwitchButton extends SwitchCompat {
  public SwitchButton(Context context) {
    super(context);
  }

  public SwitchButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setThumbDrawableRes(int resId) {
    setThumbResource(resId);
  }

  public void setBackDrawable(Drawable drawable) {
    setTrackDrawable(drawable);
  }

  public void setCheckedImmediately(boolean checked) {
    setChecked(checked);
    jumpDrawablesToCurrentState();
  }
}
