package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Stand-in for UniversalVideoView (not served), on the platform VideoView, with the scrambled
 * names the app calls: a() start, a(int) seek, b() pause, c() is playing, e() holds a video (set
 * and not closed, playing or not), f() close the player. The callback interface a is told of
 * pauses, a(MediaPlayer), and starts, b(MediaPlayer); the player is null until the video is
 * prepared. The media controller's buttons drive this view.
 */
public class UniversalVideoView extends VideoView implements MediaPlayer.OnPreparedListener {
  private MediaPlayer mediaPlayer;
  private a videoViewCallback;
  private UniversalMediaController mediaController;
  private boolean opened;

  public UniversalVideoView(Context context) {
    this(context, null);
  }

  public UniversalVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnPreparedListener(this);
  }

  /**
   * Playback state callback.
   */
  public interface a {
    void a(MediaPlayer mediaPlayer);

    void b(MediaPlayer mediaPlayer);
  }

  public void setVideoViewCallback(a callback) {
    videoViewCallback = callback;
  }

  public void setMediaController(UniversalMediaController controller) {
    mediaController = controller;
    controller.setVideoView(this);
  }

  /**
   * A new video starts at its beginning: an earlier seek is dropped, as the platform VideoView
   * does (Robolectric's shadow of it keeps the seek).
   */
  @Override
  public void setVideoPath(String path) {
    super.setVideoPath(path);
    seekTo(0);
    opened = true;
  }

  @Override
  public void onPrepared(MediaPlayer player) {
    mediaPlayer = player;
  }

  @Override
  public void start() {
    super.start();
    if (isPlaying() && videoViewCallback != null) {
      videoViewCallback.b(mediaPlayer);
    }
    updateController();
  }

  @Override
  public void pause() {
    boolean wasPlaying = isPlaying();
    super.pause();
    if (wasPlaying && videoViewCallback != null) {
      videoViewCallback.a(mediaPlayer);
    }
    updateController();
  }

  public void a() {
    start();
  }

  public void a(int position) {
    seekTo(position);
  }

  public void b() {
    pause();
  }

  public boolean c() {
    return isPlaying();
  }

  public boolean e() {
    return opened;
  }

  public void f() {
    stopPlayback();
    opened = false;
    mediaPlayer = null;
    updateController();
  }

  private void updateController() {
    if (mediaController != null) {
      mediaController.d();
    }
  }
}
