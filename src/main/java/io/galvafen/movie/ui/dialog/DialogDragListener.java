/*
 * Reacts to drags of the video dialog's draggable view. Minimizing makes the dialog window ignore
 * touches so they reach the activity behind it, and maximizing restores them. Closing sideways in
 * either direction stops the player, clears the saved position and dismisses the dialog.
 */
package io.galvafen.movie.ui.dialog;

import android.view.WindowManager;

import com.github.pedrovgs.DraggableListener;

class DialogDragListener implements DraggableListener {
  final VideoDialog dialog;

  DialogDragListener(VideoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onMaximized() {
    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
  }

  @Override
  public void onMinimized() {
    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
  }

  @Override
  public void onClosedToLeft() {
    dialog.hidePlayer();
    dialog.resetSeekPosition();
    dialog.dismiss();
  }

  @Override
  public void onClosedToRight() {
    dialog.hidePlayer();
    dialog.resetSeekPosition();
    dialog.dismiss();
  }
}
