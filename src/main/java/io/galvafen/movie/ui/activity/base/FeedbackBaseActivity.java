/*
 * Base activity that switches shake-to-feedback on or off from a stored preference on every
 * resume, styles the feedback screen in the current theme's colors, and reports pause and resume
 * to AVAnalytics. The is_feedback preference defaults to true, so feedback starts enabled.
 */
package io.galvafen.movie.ui.activity.base;

import android.os.Bundle;

import com.pgyersdk.activity.FeedbackActivity;
import com.pgyersdk.feedback.PgyFeedbackShakeManager;

import io.galvafen.library.Config;
import io.galvafen.library.ui.activity.BaseAppCompatActivity;
import io.galvafen.movie.ui.ThemeManager;

public abstract class FeedbackBaseActivity extends BaseAppCompatActivity {

    /**
     * 反馈主题色
     */
    private String themeColor() {
        // Night mode gets a dark bar color and day mode a blue one, both as hex strings for the
        // feedback screen setters.
        return ThemeManager.getInstance().isNightMode() ? "#222225" : "#316fff";
    }


    /**
     * 启用或关闭反馈
     */
    public void setFeedbackEnabled(boolean isFeedback) {
        if (isFeedback) {
            PgyFeedbackShakeManager.setShakingThreshold(950);
            FeedbackActivity.setBarBackgroundColor(themeColor());
            FeedbackActivity.setBarButtonPressedColor("#40CCCCCC");
            FeedbackActivity.setColorPickerBackgroundColor(themeColor());
            FeedbackActivity.setBarImmersive(true);
            PgyFeedbackShakeManager.register(this, false);
            Config.putBoolean("is_feedback", true);
        } else {
            PgyFeedbackShakeManager.unregister();
            Config.putBoolean("is_feedback", false);
        }
    }

    /**
     * 是否启用反馈
     */
    public boolean isFeedbackEnabled() {
        return Config.getBoolean("is_feedback", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        // Shake detection is unregistered on every pause; onResume registers it again only if the
        // preference is still enabled.
        PgyFeedbackShakeManager.unregister();
        com.avos.avoscloud.AVAnalytics.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        ThemeManager.getInstance().applyUiMode(this);
        // Runs after applyUiMode and re-registers the shake detection removed in onPause, using
        // colors for the current theme.
        setFeedbackEnabled(isFeedbackEnabled());
        com.avos.avoscloud.AVAnalytics.onResume(this);
        super.onResume();
    }
}
