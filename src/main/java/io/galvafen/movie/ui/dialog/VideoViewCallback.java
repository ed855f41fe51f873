package io.galvafen.movie.ui.dialog;

import android.media.MediaPlayer;

import com.pumpkin.videoplayerwea.R;
import com.universalvideoview.r;

class VideoViewCallback extends r {
  final VideoDialog dialog;

  VideoViewCallback(VideoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void a(MediaPlayer mediaPlayer) {
    super.a(mediaPlayer);
    dialog.playIcon.setBackgroundResource(R.drawable.new_play_video);
    dialog.binding.mediaController.d();
    // The saved position is what togglePlayback(true) later seeks to.
    dialog.setSeekPosition(dialog.binding.videoView.getCurrentPosition());
  }

  @Override
  public void b(MediaPlayer mediaPlayer) {
    super.b(mediaPlayer);
    dialog.playIcon.setBackgroundResource(R.drawable.new_pause_video_press);
    dialog.binding.mediaController.d();
  }
}
