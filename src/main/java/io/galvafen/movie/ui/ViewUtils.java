/*
 * Small stateless helpers that read from a Context or an Activity and return a value or a built
 * dialog; nothing is kept between calls.
 */
package io.galvafen.movie.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.view.Display;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pumpkin.videoplayerwea.R;

public class ViewUtils {

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
        // found, and the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取颜色
     *
     * @param context  上下文
     * @param colorRes 颜色Id
     * @return 颜色值
     */
    public static int getColorCompat(Context context, @ColorRes int colorRes) {
        // Uses Resources.getColor(int), which takes no theme, so theme attributes are not applied.
        return context.getResources().getColor(colorRes);
    }

    /**
     * 获取Drawable
     *
     * @param context     上下文
     * @param drawableRes 资源文件ID
     * @return Drawable
     */
    public static Drawable getDrawableCompat(Context context, @DrawableRes int drawableRes) {
        return context.getResources().getDrawable(drawableRes);
    }


    // 获取指定Activity的截屏
    public static Bitmap captureScreen(Activity activity) {
        View cv = activity.getWindow().getDecorView();
        cv.refreshDrawableState();

        Rect frame = new Rect();
        cv.getWindowVisibleDisplayFrame(frame);
        // The top edge of the visible display frame is taken as the status bar height.
        int statusBarHeight = frame.top;

        final Display display = activity.getWindowManager().getDefaultDisplay();
        final int width = display.getWidth();
        final int height = display.getHeight();

        cv.setDrawingCacheEnabled(true);
        int top = 0;
        int bmpHeight = height;
        // Before KitKat the status bar rows are cropped off: with a 1920-pixel display and a
        // 75-pixel bar, the bitmap starts at row 75 and is 1845 pixels tall. From KitKat on, top
        // stays 0 and the full display height is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            bmpHeight -= statusBarHeight;
            top = statusBarHeight;
        } else {
            bmpHeight += top;
        }


        Bitmap bmp = Bitmap.createBitmap(cv.getDrawingCache(true), 0, top, width, bmpHeight);
        // The drawing cache is released only after createBitmap has read from it.
        cv.destroyDrawingCache();
        return bmp;
    }


    public static MaterialDialog createConfirmDialog(
            Activity activity,
            String content,
            MaterialDialog.SingleButtonCallback confirmListener
    ) {
        // Only the confirm button receives confirmListener; cancel has no callback.
        return new MaterialDialog.Builder(activity)
                .title("提示")
                .content(content)
                .positiveColorRes(R.color.dialog_right_text)
                .negativeColorRes(R.color.dialog_left_text)
                .positiveText("确认")
                .negativeText("取消")
                .onPositive(confirmListener)
                .build();
    }

    public static String removeMatches(String text, String regex) {
        // The pattern is a Java regular expression, and a null text throws NullPointerException.
        // Example: removeMatches("a1b2", "\\d") returns "ab".
        return text.replaceAll(regex, "");
    }

}
