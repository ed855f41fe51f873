package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Stand-in for UniversalVideoView (not served), on the platform VideoView: start, pause, seekTo
 * and isPlaying are the platform's; isInPlaybackState() tells whether it holds a video (set and not
 * closed, playing or not), closePlayer() stops and releases it. The VideoViewCallback is told of
 * pauses, onPause(MediaPlayer), and starts, onStart(MediaPlayer); the player is null until the
 * video is prepared. The media controller's buttons drive this view.
 */
public class UniversalVideoView extends VideoView implements MediaPlayer.OnPreparedListener {
  private MediaPlayer mediaPlayer;
  private VideoViewCallback videoViewCallback;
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
  public interface VideoViewCallback {
    void onPause(MediaPlayer mediaPlayer);

    void onStart(MediaPlayer mediaPlayer);
  }

  public void setVideoViewCallback(VideoViewCallback callback) {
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
      videoViewCallback.onStart(mediaPlayer);
    }
    updateController();
  }

  @Override
  public void pause() {
    boolean wasPlaying = isPlaying();
    super.pause();
    if (wasPlaying && videoViewCallback != null) {
      videoViewCallback.onPause(mediaPlayer);
    }
    updateController();
  }

  public boolean isInPlaybackState() {
    return opened;
  }

  public void closePlayer() {
    stopPlayback();
    opened = false;
    mediaPlayer = null;
    updateController();
  }

  private void updateController() {
    if (mediaController != null) {
      mediaController.updatePausePlay();
    }
  }
}
