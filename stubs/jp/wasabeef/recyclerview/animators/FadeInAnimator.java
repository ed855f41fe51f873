package jp.wasabeef.recyclerview.animators;

import android.animation.ObjectAnimator;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Shared part of the recyclerview-animators stand-ins (not served): the default item animator,
 * whose added items, while they fade in, also slide in along one axis from a quarter of their
 * size away.
 */
abstract class FadeInAnimator extends DefaultItemAnimator {
  private final Interpolator interpolator;
  private final Property<View, Float> axis;
  private final float direction;

  FadeInAnimator(Interpolator interpolator, Property<View, Float> axis, float direction) {
    this.interpolator = interpolator;
    this.axis = axis;
    this.direction = direction;
  }

  private float offset(View view) {
    return direction * (axis == View.TRANSLATION_X ? view.getWidth() : view.getHeight()) / 4f;
  }

  @Override
  public boolean animateAdd(RecyclerView.ViewHolder holder) {
    boolean animated = super.animateAdd(holder);
    axis.set(holder.itemView, offset(holder.itemView));
    return animated;
  }

  @Override
  public void onAddStarting(RecyclerView.ViewHolder holder) {
    ObjectAnimator slide = ObjectAnimator.ofFloat(holder.itemView, axis, offset(holder.itemView), 0f);
    slide.setDuration(getAddDuration());
    if (interpolator != null) {
      slide.setInterpolator(interpolator);
    }
    slide.start();
  }

  @Override
  public void onAddFinished(RecyclerView.ViewHolder holder) {
    axis.set(holder.itemView, 0f);
  }
}
