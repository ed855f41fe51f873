/*
 * Settings screen with two switches, one for automatic night theme and one for the feedback
 * feature, plus handlers for the about page, an update check and cache clearing. initView sets
 * both switches from stored state with setCheckedImmediately, between setRevealing(true) and
 * setRevealing(false), and then applies theme colors. Switch changes reach onCheckedChanged, which
 * ignores them while isThemeChanging is true. Turning auto night on saves the flag and may call
 * toggleTheme so the mode matches the time of day. onResult repaints the views whenever
 * ThemeManager reports a result.
 */
package io.galvafen.movie.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.pgyersdk.update.PgyUpdateManager;
import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.BaseApp;
import io.galvafen.library.Config;
import io.galvafen.library.common.UIHelper;
import io.galvafen.movie.binding.ActivitySettingBinding;
import io.galvafen.movie.ui.activity.base.RevealActivity;
import io.galvafen.movie.ui.ColorBinder;
import io.galvafen.movie.ui.ThemeManager;
import io.galvafen.movie.ui.UpdateDialogs;
import io.galvafen.movie.ui.ViewUtils;

public class SettingActivity extends RevealActivity implements CompoundButton.OnCheckedChangeListener {
    private ActivitySettingBinding binding;

    @Override
    public void onResult(ThemeManager manager) {
        // Every themed view is repainted after a ThemeManager result.
        applyTheme();
    }

    public void setAutoNight(boolean open) {
        // The flag is saved first, whether the switch is turned on or off.
        Config.putBoolean("AUTO_NIGHT", open);
        if (open) {
            applyAutoTheme();
        } else {
            // Turning the switch off only saves the flag and shows a message; the current theme is
            // left unchanged.
            UIHelper.snackBar(binding.getRoot(), "已关闭主题自动切换");
        }
    }

    @Override
    public void refreshTheme() {

    }

    @Override
    public void beforeInitView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
    }

    @Override
    public ImageView getRevealView() {
        return binding.hintView;
    }

    public void applyTheme() {
        // Each color is read again from resources on every call, so the views pick up whatever
        // values the current theme resolves to.
        binding.llRoot.setBackgroundColor(ViewUtils.getColorCompat(this, R.color.bg_card_color));
        binding.toolbar.setTitleTextColor(ViewUtils.getColorCompat(this, R.color.text_bar_color));
        binding.toolbar.setBackgroundColor(ViewUtils.getColorCompat(this, io.galvafen.library.R.color.colorPrimary));
        binding.tvAboutUs.setTextColor(ViewUtils.getColorCompat(this, R.color.text_available_color));
        binding.tvAutoTheme.setTextColor(ViewUtils.getColorCompat(this, R.color.text_available_color));
        binding.tvCheckUpdate.setTextColor(ViewUtils.getColorCompat(this, R.color.text_available_color));
        binding.tvClearCache.setTextColor(ViewUtils.getColorCompat(this, R.color.text_available_color));
        binding.tvRock.setTextColor(ViewUtils.getColorCompat(this, R.color.text_available_color));
        binding.lineOne.setBackgroundColor(ViewUtils.getColorCompat(this, R.color.line_color));
        binding.lineTwo.setBackgroundColor(ViewUtils.getColorCompat(this, R.color.line_color));
        binding.lineThree.setBackgroundColor(ViewUtils.getColorCompat(this, R.color.line_color));
        binding.lineFour.setBackgroundColor(ViewUtils.getColorCompat(this, R.color.line_color));
        binding.lineFive.setBackgroundColor(ViewUtils.getColorCompat(this, R.color.line_color));
        binding.sbRock.setThumbDrawableRes(R.drawable.switch_thumb_drawable);
        binding.sbRock.setBackDrawable(ViewUtils.getDrawableCompat(this, R.drawable.switch_back_drawable));
        binding.sbAutoTheme.setThumbDrawableRes(R.drawable.switch_thumb_drawable);
        binding.sbAutoTheme.setBackDrawable(ViewUtils.getDrawableCompat(this, R.drawable.switch_back_drawable));
    }

    public void applyAutoTheme() {
        // While a theme change is in progress, the whole call is skipped, message included.
        if (!isThemeChanging()) {
            UIHelper.snackBar(binding.getRoot(), "晚上19点-早上7点将自动开启夜间模式，早上7点-下午18点将自动开启白天模式");
            // When isNightTime gives the same answer in both checks, at most one toggle runs:
            // night time in day mode switches to night, day time in night mode switches to day,
            // and a mode that already matches the time toggles nothing.
            if (ThemeManager.getInstance().isNightTime() && !ThemeManager.getInstance().isNightMode()) {
                toggleTheme();
            }
            if (!ThemeManager.getInstance().isNightTime() && ThemeManager.getInstance().isNightMode()) {
                toggleTheme();
            }
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The base class's listener setup runs before this screen's own listeners are added.
        super.initListener();
        // Both switches share this activity as their listener, and onCheckedChanged tells them
        // apart by view id.
        binding.sbAutoTheme.setOnCheckedChangeListener(this);
        binding.sbRock.setOnCheckedChangeListener(this);
        binding.toolbar.setNavigationOnClickListener(navListener);
    }

    public View.OnClickListener navListener = new SettingBackClick(this);

    @Override
    public void initView() {
        setSupportActionBar(binding.toolbar);
        setRevealing(true);
        // The auto night switch shows ThemeManager's stored flag; the feedback switch shows the
        // base activity's isFeedbackEnabled.
        binding.sbAutoTheme.setCheckedImmediately(ThemeManager.getInstance().isAutoNightEnabled());
        binding.sbRock.setCheckedImmediately(isFeedbackEnabled());
        // Colors are applied while the reveal flag is still set, before setRevealing(false).
        applyTheme();
        setRevealing(false);
    }

    public void onAboutUs(View view) {
        startActivity(new Intent(this, AboutActivity.class));
    }

    public void onCheckAppVersion(View view) {
        ColorBinder.showLoading(this, "正在检查更新");
        // Registers with PgyUpdateManager using a callback that UpdateDialogs builds from this
        // activity and its root view.
        PgyUpdateManager.register(this, UpdateDialogs.createUpdateCallback(this, binding.getRoot(), true));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A change that arrives during a theme change is dropped without being saved; the switch's
        // visible state is not reverted here.
        if (!isThemeChanging()) {
            // A switch id other than the two cases falls through and does nothing.
            switch (buttonView.getId()) {
                case R.id.sb_auto_theme:
                    setAutoNight(isChecked);
                    break;
                case R.id.sb_rock:
                    setFeedbackEnabled(isChecked);
                    break;
            }
        }
    }

    public void onClearCache(View view) {


        // Which message appears depends only on whether getCacheDir returns a directory, and
        // Config.clearData runs only in that case.
        if (BaseApp.me().getCacheDir() != null) {
            Config.clearData();
            UIHelper.snackBar(binding.getRoot(), "缓存已清除");
        } else {
            UIHelper.snackBar(binding.getRoot(), "暂无缓存");
        }
    }

}
