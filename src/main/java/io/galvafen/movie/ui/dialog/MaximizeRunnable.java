/*
 * Maximizes the dialog's draggable player view when run; startPlayback posts it after 300 ms.
 */
package io.galvafen.movie.ui.dialog;

class MaximizeRunnable implements Runnable{
  final VideoDialog dialog;

  MaximizeRunnable(VideoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.binding.draggableView.maximize();
  }
}
