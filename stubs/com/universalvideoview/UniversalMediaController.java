package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for UniversalVideoView's media controller (not served): a bar of three buttons over the
 * video. Back calls the listener's onBackClick(), play/pause starts or pauses the video view it is
 * set on, full screen calls the listener's onFullscreenClick(); updatePausePlay() brings the
 * play/pause button up to date with the player. The listener is not the library's own, so it is
 * named by its use.
 */
public class UniversalMediaController extends FrameLayout {
  private static final int BACK = 0;
  private static final int PLAY_PAUSE = 1;
  private static final int FULL_SCREEN = 2;
  private final Button playButton;
  private UniversalVideoView videoView;
  private OnFullscreenListener fullscreenListener;

  public UniversalMediaController(Context context) {
    this(context, null);
  }

  public UniversalMediaController(Context context, AttributeSet attrs) {
    super(context, attrs);
    LinearLayout bar = new LinearLayout(context);
    bar.addView(button(context, "Back", new ButtonListener(this, BACK)));
    playButton = button(context, "Play", new ButtonListener(this, PLAY_PAUSE));
    bar.addView(playButton);
    bar.addView(button(context, "Full screen", new ButtonListener(this, FULL_SCREEN)));
    addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM));
  }

  /**
   * Listener of the full-screen and back buttons.
   */
  public interface OnFullscreenListener {
    void onFullscreenClick();

    void onBackClick();
  }

  public void setOnFullscreenListener(OnFullscreenListener listener) {
    fullscreenListener = listener;
  }

  public void updatePausePlay() {
    playButton.setText(videoView != null && videoView.isPlaying() ? "Pause" : "Play");
  }

  void setVideoView(UniversalVideoView view) {
    videoView = view;
    updatePausePlay();
  }

  private static Button button(Context context, String text, View.OnClickListener listener) {
    Button button = new Button(context);
    button.setText(text);
    button.setOnClickListener(listener);
    return button;
  }

  static class ButtonListener implements View.OnClickListener {
    final UniversalMediaController controller;
    final int action;

    ButtonListener(UniversalMediaController controller, int action) {
      this.controller = controller;
      this.action = action;
    }

    @Override
    public void onClick(View v) {
      UniversalVideoView videoView = controller.videoView;
      if (action == PLAY_PAUSE) {
        if (videoView == null) {
          return;
        }
        if (videoView.isPlaying()) {
          videoView.pause();
        } else {
          videoView.start();
        }
      } else if (controller.fullscreenListener != null) {
        if (action == FULL_SCREEN) {
          controller.fullscreenListener.onFullscreenClick();
        } else {
          controller.fullscreenListener.onBackClick();
        }
      }
    }
  }
}
