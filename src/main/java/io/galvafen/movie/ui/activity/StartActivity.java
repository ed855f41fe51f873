/*
 * Splash screen that schedules StartRunnable 2000 ms after initData. openNextScreen starts the
 * guide screen while the is_install setting is true or unset, and the home screen otherwise, then
 * plays a fade. A splash launched as FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes at once and never
 * schedules the launch. Resume and pause are reported to AVAnalytics.
 */
package io.galvafen.movie.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import io.galvafen.library.Config;
import io.galvafen.library.R;
import io.galvafen.library.ui.activity.BaseAppCompatActivity;
import io.galvafen.library.util.Tasks;
import io.galvafen.movie.binding.ActivityStartBinding;

public class StartActivity extends BaseAppCompatActivity {
    private ActivityStartBinding binding;

    final void openNextScreen() {
        // is_install defaults to true, so the guide opens when the setting has never been written.
        if (Config.getBoolean("is_install", true)) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            startActivity(HomeActivity.createIntent(this));
        }
        // The fade applies to whichever screen was started; the splash itself is not finished
        // here.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    public void beforeInitView() {
        binding = DataBindingUtil.setContentView(this, com.pumpkin.videoplayerwea.R.layout.activity_start);
        // This flag means an existing task was brought forward, so this extra splash closes right
        // away.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    @Override
    public void initData() {
        // Launching waits 2000 ms; a splash that is already closing does not launch.
        if (isFinishing()) {
            return;
        }
        Tasks.handler().postDelayed(new StartRunnable(this), 2000);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        com.avos.avoscloud.AVAnalytics.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        com.avos.avoscloud.AVAnalytics.onResume(this);
    }
}
