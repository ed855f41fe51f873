/*
 * Base activity that animates a day/night theme switch: a screenshot of the screen is shown in an
 * overlay ImageView, the theme is toggled underneath, and the overlay is then shrunk away with a
 * circular reveal or faded out. toggleTheme starts the chain after 300 ms, revealContent shows the
 * screenshot and 300 ms later asks ThemeManager to toggle night mode, and onCancel, the callback
 * this activity registers with ThemeManager, runs the animation. The static revealing flag and
 * bitmap are shared by all subclasses and cleared by the animator listener.
 */
package io.galvafen.movie.ui.activity.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import io.galvafen.library.util.Tasks;
import io.galvafen.movie.callback.CancelCallback;
import io.galvafen.movie.callback.ResultCallback;
import io.galvafen.movie.ui.ThemeManager;
import io.galvafen.movie.ui.ViewUtils;

public abstract class RevealActivity extends FeedbackBaseActivity implements ResultCallback<ThemeManager>, CancelCallback{

    /**
     * 主题切换时刷新界面
     */
    public abstract void refreshTheme();

    /**
     * 获取需要展示的View
     */
    public abstract ImageView getRevealView();


    @Override
    public void onCancel() {
        // Circular reveal needs API 21, so older devices fall back to an alpha fade; both paths
        // end in the same listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animateCircularReveal();
        } else {
            animateFadeReveal();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void animateCircularReveal() {
        if (getRevealView() != null) {
            // The circle is centered on the view and shrinks from a radius equal to the view's
            // width down to 0 over 1000 ms; a view 1080 px wide gives center x 540 and a start
            // radius of 1080.
            int cx = getRevealView().getWidth() / 2;
            int cy = getRevealView().getHeight() / 2;
            int width = getRevealView().getWidth();
            Animator anim = ViewAnimationUtils.createCircularReveal(getRevealView(), cx, cy, width, 0);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(1000);
            anim.addListener(listener);
            anim.start();
        }
    }

    public void animateFadeReveal() {
        // Fades the overlay from fully opaque to transparent over the same 1000 ms as the circular
        // path.
        ObjectAnimator anim = ObjectAnimator.ofFloat(getRevealView(), "alpha", 1f, 0f);
        anim.setDuration(1000);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addListener(listener);
        anim.start();
    }

    /**
     * One listener instance serves both animation paths; it hides the overlay, resets feedback,
     * refreshes the theme and clears the static state.
     */
    public Animator.AnimatorListener listener = new RevealAnimatorListener(this);

    public void revealContent() {
        if (getRevealView() != null) {
            // The flag is set before anything else, so isThemeChanging reports true for as long as
            // the overlay is up.
            revealing = true;
            refreshTheme();
            // The screenshot goes into the overlay, which then covers the screen while the theme
            // changes underneath.
            revealBitmap = ViewUtils.captureScreen(this);
            getRevealView().setImageBitmap(revealBitmap);
            getRevealView().setVisibility(View.VISIBLE);
            // The overlay is shown first, and night mode is toggled only 300 ms later by
            // RevealPostRunnable.
            getRevealView().postDelayed(new RevealPostRunnable(this), 300);
        }
    }

    /**
     * 添加UI模式更改监听
     */
    @Override
    public void initListener() {
        // The observer is removed in onDestroy, while the listener is set again on each resume so
        // the activity in front holds it.
        ThemeManager.getInstance().addObserver(this);
        ThemeManager.getInstance().setListener(this);
    }

    /**
     * 延迟切换主题效果
     */
    public void toggleTheme() {
        // Together with revealContent's own 300 ms delay, the night mode toggle happens about 600
        // ms after this call.
        Tasks.handler().postDelayed(new RevealStartRunnable(this), 300);
    }

    /**
     * 当前主题换场状态
     */
    static boolean revealing = false;
    /**
     * Static, so one screenshot is shared by all RevealActivity instances; it is recycled when the
     * reveal animation ends.
     */
    static Bitmap revealBitmap;

    public boolean isThemeChanging() {
        return revealing;
    }

    /**
     * Static setter that lets callers set or clear the shared flag without an instance.
     */
    public static void setRevealing(boolean revealing) {
        RevealActivity.revealing = revealing;
    }

    @Override
    protected void onDestroy() {
        ThemeManager.getInstance().removeObserver(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Re-registers as ThemeManager's listener on every resume so the activity in the
        // foreground receives its callbacks.
        ThemeManager.getInstance().setListener(this);
        super.onResume();
    }
}
