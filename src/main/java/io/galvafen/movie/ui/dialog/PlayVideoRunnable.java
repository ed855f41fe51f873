package io.galvafen.movie.ui.dialog;

import io.galvafen.movie.entity.VideoInfo;

/**
 * Keeps the video chosen at post time, so a later change to currentVideo does not change what this
 * run loads.
 */
class PlayVideoRunnable implements Runnable {
  final VideoDialog dialog;
  final VideoInfo video;

  PlayVideoRunnable(VideoDialog dialog, VideoInfo video) {
    this.dialog = dialog;
    this.video = video;
  }

  @Override
  public void run() {
    dialog.binding.videoView.setVideoPath(video.getUrl());
    // A new path drops an earlier seek, so the seek follows it. A seek position of 0 means start
    // from the beginning, so no seek is issued.
    if (video.getSeekPosition() > 0) {
      dialog.binding.videoView.seekTo(video.getSeekPosition());
    }
    dialog.binding.videoView.start();
  }
}
