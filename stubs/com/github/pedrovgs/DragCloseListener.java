package com.github.pedrovgs;

/**
 * Stand-in for the DraggablePanel variant's DragCloseListener (not in the served AAR): told while
 * the minimized view is dragged sideways whether letting go now would close it.
 */
public interface DragCloseListener {
  void onDragCanClose(boolean canClose);
}
