/*
 * Clears the media controller's background to transparent once the first video frame renders,
 * undoing the black background that startPlayback sets while the video loads.
 */
package io.galvafen.movie.ui.dialog;

import android.media.MediaPlayer;

import io.galvafen.library.R;
import io.galvafen.movie.ui.ViewUtils;

class PlayerInfoListener implements MediaPlayer.OnInfoListener {
  final VideoDialog dialog;

  PlayerInfoListener(VideoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onInfo(MediaPlayer mp, int what, int extra) {
    boolean result = false;

    // Only the rendering-start code is handled and returns true; every other info code returns
    // false.
    switch (what) {
      case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
        dialog.binding.mediaController.setBackgroundColor(
            ViewUtils.getColorCompat(dialog.activity, R.color.transparent));
        result = true;
        break;
    }
    return result;
  }
}
