/*
 * Defers the text processing of a TypeSettingTextView until the view has a nonzero width, and then
 * unregisters itself from the view's tree observer.
 */
package io.galvafen.movie.ui.widget;

import android.os.Build;
import android.view.ViewTreeObserver;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TypeSettingTextView view;

    LayoutListener(TypeSettingTextView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // A layout pass that leaves the width at zero is ignored and the listener stays
        // registered, so the check repeats on the next global layout.
        if (view.getWidth() != 0) {
            if (view.processed) {
                view.realText = view.getText();
                view.newText = view.getText();
            } else
                view.processText(true);

            // removeOnGlobalLayoutListener exists only from API 16 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            // The view's flag is reset only after the listener has actually been removed.
            view.layoutListenerAdded = false;
        }
    }
}
