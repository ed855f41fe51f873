package com.github.pedrovgs;

/**
 * Stand-in for DraggablePanel's DraggableListener (the served AAR lacks the rest of the members
 * the app calls): the draggable view's state changes.
 */
public interface DraggableListener {
  void onMaximized();

  void onMinimized();

  void onClosedToLeft();

  void onClosedToRight();
}
