package com.universalvideoview;

import android.media.MediaPlayer;

/**
 * Stand-in for UniversalVideoView's empty playback callback that the app extends (not served; the
 * library gives it no public name, so it is named by its use): onPause and onStart do nothing.
 */
public class SimpleVideoViewCallback implements UniversalVideoView.VideoViewCallback {
  @Override
  public void onPause(MediaPlayer mediaPlayer) {
  }

  @Override
  public void onStart(MediaPlayer mediaPlayer) {
  }
}
