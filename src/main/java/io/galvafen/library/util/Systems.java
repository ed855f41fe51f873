/*
 * Helpers that read from a Context: the display width in pixels, and hiding the soft keyboard.
 */
package io.galvafen.library.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Systems {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Hides the soft keyboard of the activity's focused view. Other contexts are ignored.
     */
    public static void hideKeyboard(Context context) {
        // Only an activity has a focused view whose window token the input manager needs; with no
        // focused view there is nothing to hide.
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
