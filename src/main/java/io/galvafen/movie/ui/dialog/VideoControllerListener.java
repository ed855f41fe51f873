/*
 * Opens the full-screen player when the media controller's full-screen button is tapped, passing
 * the current video's title, URL, playback position and whether it is paused. The back-button
 * callback does nothing.
 */
package io.galvafen.movie.ui.dialog;

import android.content.Intent;

import com.universalvideoview.UniversalMediaController;

import io.galvafen.movie.bean.Constants;
import io.galvafen.movie.ui.activity.FullScreenActivity;

class VideoControllerListener implements UniversalMediaController.OnFullscreenListener {
  final VideoDialog dialog;

  VideoControllerListener(VideoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onFullscreenClick() {
    Intent intent = new Intent(dialog.activity, FullScreenActivity.class);
    intent.putExtra("video_title", dialog.currentVideo.getTitle());
    intent.putExtra("video_url", dialog.currentVideo.getUrl());
    intent.putExtra("SEEK_POSITION_KEY", dialog.binding.videoView.getCurrentPosition());
    // video_state is true whenever the view is not playing at tap time, for example when paused or
    // still preparing.
    intent.putExtra("video_state", !dialog.binding.videoView.isPlaying());
    // The result comes back to the activity's onActivityResult under this request code.
    dialog.activity.startActivityForResult(intent, Constants.VIDEO_REQUST_CODE);
  }

  @Override
  public void onBackClick() {

  }
}
