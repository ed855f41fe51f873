package io.galvafen.movie.ui.activity;

import android.databinding.DataBindingUtil;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.Config;
import io.galvafen.library.ui.activity.BaseAppCompatActivity;
import io.galvafen.movie.binding.GuideActivityBinding;

import java.util.Arrays;

/**
 * First-launch guide: four pages, the last with a button to the home screen, and a skip button.
 */
public class GuideActivity extends BaseAppCompatActivity {
    private GuideActivityBinding binding;

    @Override
    public void beforeInitView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
    }

    @Override
    public void initView() {
        binding.banner.setPages(new GuideBannerCreator(this), Arrays.asList(R.drawable.guide_page_1,
                R.drawable.guide_page_2, R.drawable.guide_page_3, R.drawable.guide_page_4));
    }

    @Override
    public void initListener() {
        binding.tvAction.setOnClickListener(new GuideStartClickListener(this));
    }

    @Override
    public void initData() {

    }

    /**
     * Once the guide has been left, later launches go straight to the home screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Config.putBoolean("is_install", false);
    }
}
