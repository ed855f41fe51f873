/*
 * Keeps the play icon passed to the dialog and the controller's play/pause button in step with the
 * player, and saves the position whenever the video pauses.
 */
package io.galvafen.movie.ui.dialog;

import android.media.MediaPlayer;

import com.pumpkin.videoplayerwea.R;
import com.universalvideoview.SimpleVideoViewCallback;

class VideoViewCallback extends SimpleVideoViewCallback {
  final VideoDialog dialog;

  VideoViewCallback(VideoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onPause(MediaPlayer mediaPlayer) {
    super.onPause(mediaPlayer);
    dialog.playIcon.setBackgroundResource(R.drawable.new_play_video);
    dialog.binding.mediaController.updatePausePlay();
    // Every pause the callback reports stores the position, which togglePlayback later seeks back
    // to.
    dialog.setSeekPosition(dialog.binding.videoView.getCurrentPosition());
  }

  @Override
  public void onStart(MediaPlayer mediaPlayer) {
    super.onStart(mediaPlayer);
    dialog.playIcon.setBackgroundResource(R.drawable.new_pause_video_press);
    dialog.binding.mediaController.updatePausePlay();
  }
}
