package com.github.pedrovgs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for DraggablePanel's DraggableView with the variant's members the app calls (the
 * served AAR lacks DragCloseListener, getMinX and getMinY). Its first child is the drag view.
 * Maximized, the drag view has its own place and the other children show; dragging it down by a
 * quarter of this view's height minimizes it. Minimized, it is half its size at the bottom right
 * corner and the other children are hidden; a tap maximizes it (when enabled), and dragging it
 * sideways by half its minimized width closes it to that side.
 */
public class DraggableView extends FrameLayout {
  private static final float MIN_SCALE = 0.5f;

  private DraggableListener draggableListener;
  private DragCloseListener dragCloseListener;
  private boolean clickToMaximize;
  private boolean minimized;
  private boolean closed;
  private final int touchSlop;
  private float downX;
  private float downY;
  private boolean dragging;
  private boolean canClose;

  public DraggableView(Context context) {
    this(context, null);
  }

  public DraggableView(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public void setDraggableListener(DraggableListener listener) {
    draggableListener = listener;
  }

  public void setDragCloseListener(DragCloseListener listener) {
    dragCloseListener = listener;
  }

  public void setClickToMaximizeEnabled(boolean enabled) {
    clickToMaximize = enabled;
  }

  public boolean isMaximized() {
    return !minimized && !closed;
  }

  public boolean isClosed() {
    return closed;
  }

  public void maximize() {
    View drag = getDragView();
    minimized = false;
    closed = false;
    if (drag != null) {
      drag.setVisibility(VISIBLE);
      drag.setScaleX(1f);
      drag.setScaleY(1f);
      drag.setTranslationX(0f);
      drag.setTranslationY(0f);
    }
    setSecondViewsVisible(true);
    if (draggableListener != null) {
      draggableListener.onMaximized();
    }
  }

  public void minimize() {
    View drag = getDragView();
    minimized = true;
    closed = false;
    if (drag != null) {
      drag.setVisibility(VISIBLE);
      drag.setPivotX(drag.getWidth());
      drag.setPivotY(drag.getHeight());
      drag.setScaleX(MIN_SCALE);
      drag.setScaleY(MIN_SCALE);
      drag.setTranslationX(0f);
      drag.setTranslationY(getHeight() - drag.getBottom());
    }
    setSecondViewsVisible(false);
    if (draggableListener != null) {
      draggableListener.onMinimized();
    }
  }

  /**
   * Left edge of the minimized drag view, in this view's coordinates.
   */
  public int getMinX() {
    View drag = getDragView();
    return drag == null ? 0 : (int) (drag.getRight() - drag.getWidth() * MIN_SCALE);
  }

  /**
   * Top edge of the minimized drag view, in this view's coordinates.
   */
  public float getMinY() {
    View drag = getDragView();
    return drag == null ? 0f : getHeight() - drag.getHeight() * MIN_SCALE;
  }

  private View getDragView() {
    return getChildCount() > 0 ? getChildAt(0) : null;
  }

  private void setSecondViewsVisible(boolean visible) {
    for (int i = 1; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(visible ? VISIBLE : INVISIBLE);
    }
  }

  private boolean isOnDragView(MotionEvent event) {
    View drag = getDragView();
    if (drag == null || closed) {
      return false;
    }
    float top = minimized ? getMinY() : drag.getTop();
    float left = minimized ? getMinX() : drag.getLeft();
    return event.getX() >= left && event.getX() <= drag.getRight()
        && event.getY() >= top && event.getY() <= top + drag.getHeight() * (minimized ? MIN_SCALE : 1f);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        dragging = false;
        // Minimized, every touch on the drag view is this view's: a tap or a sideways drag.
        return minimized && isOnDragView(event);
      case MotionEvent.ACTION_MOVE:
        dragging = !minimized && isOnDragView(event) && event.getY() - downY > touchSlop;
        return dragging;
      default:
        return false;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    View drag = getDragView();
    if (drag == null || closed) {
      return false;
    }
    float dx = event.getX() - downX;
    float dy = event.getY() - downY;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        return isOnDragView(event);
      case MotionEvent.ACTION_MOVE:
        if (minimized) {
          drag.setTranslationX(dx);
          boolean nowCanClose = Math.abs(dx) > drag.getWidth() * MIN_SCALE / 2;
          if (nowCanClose != canClose && dragCloseListener != null) {
            dragCloseListener.onDragCanClose(nowCanClose);
          }
          canClose = nowCanClose;
        } else {
          drag.setTranslationY(Math.max(0f, dy));
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        release(dx, dy);
        return true;
      default:
        return true;
    }
  }

  private void release(float dx, float dy) {
    if (minimized) {
      boolean wasDrag = Math.abs(dx) > touchSlop;
      if (canClose) {
        canClose = false;
        if (dragCloseListener != null) {
          dragCloseListener.onDragCanClose(false);
        }
        closeTo(dx < 0);
      } else if (!wasDrag && clickToMaximize) {
        maximize();
      } else {
        getDragView().setTranslationX(0f);
      }
    } else if (dy > getHeight() / 4f) {
      minimize();
    } else {
      getDragView().setTranslationY(0f);
    }
  }

  private void closeTo(boolean left) {
    View drag = getDragView();
    closed = true;
    minimized = false;
    drag.setVisibility(INVISIBLE);
    drag.setTranslationX(0f);
    if (draggableListener != null) {
      if (left) {
        draggableListener.onClosedToLeft();
      } else {
        draggableListener.onClosedToRight();
      }
    }
  }
}
