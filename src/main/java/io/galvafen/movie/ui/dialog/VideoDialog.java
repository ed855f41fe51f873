/*
 * Dialog holding a draggable video player above an episode list. The activity supplies videos
 * through setVideoList; startPlayback or a tap on an episode sets currentVideo and posts
 * PlayVideoRunnable, which loads the video, seeks and starts it. Helper listeners in this package
 * share the binding, activity, playIcon and currentVideo fields: they save the position on pause,
 * swap the play icon, clear the loading background and close the player on a sideways drag. The
 * seek position saved on currentVideo ties together pausing, resuming and the hand-off to full
 * screen.
 */
package io.galvafen.movie.ui.dialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.github.pedrovgs.DragCloseListener;
import com.pumpkin.videoplayerwea.R;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import io.galvafen.library.ui.dialog.BaseDialog;
import io.galvafen.movie.binding.DialogVideoBinding;
import io.galvafen.movie.entity.VideoInfo;
import io.galvafen.movie.ui.adapter.VideoAdapter;
import io.galvafen.movie.ui.ViewUtils;

import java.util.List;

public class VideoDialog extends BaseDialog implements DragCloseListener,
                                                       VideoAdapter.OnVideoClickListener {
  Activity activity;
  TextView playIcon;
  DialogVideoBinding binding;

  private List<VideoInfo> videoList;
  VideoInfo currentVideo;
  private VideoAdapter adapter;

  /**
   * 监听全屏
   */
  private UniversalMediaController.OnFullscreenListener fullscreenListener = new VideoControllerListener(this);

  private MediaPlayer.OnInfoListener infoListener = new PlayerInfoListener(this);
  /**
   * 播放状态回调
   */
  private UniversalVideoView.VideoViewCallback videoViewCallback = new VideoViewCallback(this);

  /**
   * FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the activity beneath it, and
   * FLAG_WATCH_OUTSIDE_TOUCH still reports them to the dialog as outside events.
   */
  public VideoDialog(Activity context, TextView playIcon) {
    super(context, R.style.VideoDialog);
    this.activity = context;
    this.playIcon = playIcon;
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

  }

  /**
   * Called with the tapped episode or with currentVideo; that item's own saved seek position
   * decides where PlayVideoRunnable starts.
   */
  private void playVideo(VideoInfo video) {
    if (binding.videoView.isPlaying()) binding.videoView.closePlayer();
    if (!binding.draggableView.isClosed()) binding.draggableView.maximize();
    // Setting the path, seeking and starting are deferred to the layout's message queue, so they
    // run after this method returns.
    binding.videoLayout.post(new PlayVideoRunnable(this, video));
  }


  /**
   * The list from setVideoList is given to the adapter only here, so it must be set before
   * initView runs.
   */
  private void setupRecyclerView() {
    adapter = new VideoAdapter(activity, this);
    adapter.addAll(videoList);
    adapter.onFinishLoadMore(true);
    binding.rvEpisodes.setAdapter(adapter);
    binding.rvEpisodes.setLayoutManager(new LinearLayoutManager(activity));
  }

  private void initDragListener() {
    binding.draggableView.setDraggableListener(new DialogDragListener(this));
  }

  /**
   * Zero makes the next PlayVideoRunnable skip the seek, so the next play of this video starts
   * from the beginning.
   */
  final void resetSeekPosition() {
    if (currentVideo != null) {
      currentVideo.setSeekPosition(0);
    }
  }

  /**
   * A paused or idle player is left open; only the view is hidden.
   */
  final void hidePlayer() {
    if (binding.videoView.isPlaying()) {
      binding.videoView.pause();
      binding.videoView.closePlayer();
    }
    binding.draggableView.setVisibility(View.GONE);
  }


  @Override
  public void beforeInitView() {
    // Creates the binding that every other method dereferences, so this must run before initView,
    // initListener or any playback call.
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_video, null, false);
    setContentView(binding.getRoot());
  }

  public void startPlayback() {
    // When no episode has been chosen yet, the first adapter item is used.
    if (currentVideo == null) currentVideo = (VideoInfo) adapter.get(0);
    // There are three cases. A playing video is paused and its position saved. A prepared or
    // paused one is resumed, and the view is reopened if it was closed. Otherwise the player is
    // shown with a black controller background, maximized after 300 ms, and the video is loaded
    // from scratch.
    if (binding.videoView.isPlaying()) {
      binding.videoView.pause();
      setSeekPosition(binding.videoView.getCurrentPosition());
    } else if (binding.videoView.isInPlaybackState()) {
      if (binding.draggableView.isClosed()) binding.draggableView.maximize();
      binding.videoView.start();
    } else {
      binding.draggableView.setVisibility(View.VISIBLE);
      // Black covers the controller until PlayerInfoListener sees the first frame render and turns
      // it transparent.
      binding.mediaController.setBackgroundColor(
          ViewUtils.getColorCompat(activity, io.galvafen.library.R.color.black));
      binding.draggableView.postDelayed(new MaximizeRunnable(this), 300);
      playVideo(currentVideo);
    }

  }


  @Override
  public void initData() {
  }

  @Override
  public void initListener() {
    binding.draggableView.setClickToMaximizeEnabled(true);
    binding.draggableView.setDragCloseListener(this);
    binding.mediaController.setOnFullscreenListener(fullscreenListener);
    binding.videoView.setOnInfoListener(infoListener);
    binding.videoView.setVideoViewCallback(videoViewCallback);
    binding.videoView.setMediaController(binding.mediaController);
    initDragListener();
  }

  public void setBlackBackground() {
    binding.mediaController.setBackgroundColor(
        ViewUtils.getColorCompat(activity, io.galvafen.library.R.color.black));
  }


  @Override
  public void initView() {
    setupRecyclerView();
  }

  @Override
  public void onBackPressed() {
    // Back first shrinks a visible, maximized player; in every other case it goes to the activity,
    // so the dialog itself is not dismissed here.
    boolean isMaximized = binding.draggableView.isMaximized();
    boolean isVisible =
        (binding.draggableView.getVisibility() == View.VISIBLE);
    if (isVisible && isMaximized) {
      binding.draggableView.minimize();
    } else {
      activity.onBackPressed();
    }
  }

  @Override
  public void onVideoClick(View view, final int position) {
    currentVideo = (VideoInfo) adapter.get(position);
    playVideo(currentVideo);

  }

  @Override
  public void onDragCanClose(boolean canClose) {
    // The close shadow shows only while letting go of the drag would close the player.
    binding.viewCloseShadow.setVisibility(canClose ? View.VISIBLE : View.GONE);
  }


  public void setVideoList(List<VideoInfo> videoList) {
    this.videoList = videoList;
  }

  public void setSeekPosition(int position) {
    if (currentVideo != null) {
      currentVideo.setSeekPosition(position);
    }
  }

  /**
   * 继续播放或暂停video
   *
   * @param resume true则从记录的位置继续播放/否则暂停在记录的位置
   */
  public void togglePlayback(boolean resume) {
    // currentVideo must be set, otherwise this throws NullPointerException. The seek comes first,
    // as pausing records the current position.
    binding.videoView.seekTo(currentVideo.getSeekPosition());
    if (resume) {
      binding.videoView.start();
    } else {
      binding.videoView.pause();
    }
  }

  /**
   * video暂停播放
   */
  public void pauseIfPlaying() {
    // The position is saved after pausing, so a later togglePlayback(true) resumes from that
    // point.
    if (binding.videoView != null && binding.videoView.isPlaying()) {
      binding.videoView.pause();
      setSeekPosition(binding.videoView.getCurrentPosition());
    }
  }

  public int getDraggableMinX() {
    return binding.draggableView.getMinX();
  }

  public float getDraggableMinY() {
    return binding.draggableView.getMinY();
  }
}
