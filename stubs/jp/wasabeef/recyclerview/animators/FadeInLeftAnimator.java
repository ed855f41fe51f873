package jp.wasabeef.recyclerview.animators;

import android.view.View;

/**
 * Stand-in for recyclerview-animators' FadeInLeftAnimator (not served): added items fade in while
 * sliding into place from the left.
 */
public class FadeInLeftAnimator extends FadeInAnimator {
  public FadeInLeftAnimator() {
    super(null, View.TRANSLATION_X, -1f);
  }
}
