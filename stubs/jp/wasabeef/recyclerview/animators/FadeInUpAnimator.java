package jp.wasabeef.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/**
 * Stand-in for recyclerview-animators' FadeInUpAnimator (not served): added items fade in while
 * rising into place.
 */
public class FadeInUpAnimator extends FadeInAnimator {
  public FadeInUpAnimator(Interpolator interpolator) {
    super(interpolator, View.TRANSLATION_Y, 1f);
  }
}
