package io.galvafen.movie.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.ui.activity.BaseAppCompatActivity;
import io.galvafen.movie.binding.FullScreenActivityBinding;

/**
 * Plays a trailer full screen from the position the dialog had reached, and returns the position
 * it stopped at and whether it was paused.
 */
public class FullScreenActivity extends BaseAppCompatActivity {
    private FullScreenActivityBinding binding;

    /**
     * Both controller buttons leave full screen; "video_full_screen" tells whether it was back.
     */
    final void onControllerToggle(boolean back) {
        Intent data = new Intent();
        data.putExtra("SEEK_POSITION_KEY", binding.videoView.getCurrentPosition());
        data.putExtra("video_state", !binding.videoView.isPlaying());
        data.putExtra("video_full_screen", back);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void beforeInitView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen);
    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("video_title"));
        binding.videoView.setMediaController(binding.mediaController);
    }

    @Override
    public void initListener() {
        binding.mediaController.setOnFullscreenListener(new FullScreenControllerListener(this));
    }

    /**
     * "video_state" is true when the dialog was not playing.
     */
    @Override
    public void initData() {
        binding.videoView.setVideoPath(getIntent().getStringExtra("video_url"));
        binding.videoView.seekTo(getIntent().getIntExtra("SEEK_POSITION_KEY", 0));
        if (!getIntent().getBooleanExtra("video_state", false)) {
            binding.videoView.start();
        }
    }

    @Override
    public void onBackPressed() {
        onControllerToggle(true);
    }
}
