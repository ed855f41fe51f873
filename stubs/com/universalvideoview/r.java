package com.universalvideoview;

import android.media.MediaPlayer;

/**
 * Stand-in for UniversalVideoView's empty playback callback, under the scrambled name the app
 * extends (not served): a(MediaPlayer) on pause, b(MediaPlayer) on start.
 */
public class r implements UniversalVideoView.a {
  @Override
  public void a(MediaPlayer mediaPlayer) {
  }

  @Override
  public void b(MediaPlayer mediaPlayer) {
  }
}
