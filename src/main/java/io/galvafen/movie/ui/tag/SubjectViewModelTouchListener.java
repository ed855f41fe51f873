/*
 * Records where the finger lifted, in raw screen coordinates, on the view model for the click
 * listener to use. Returning false lets the view go on processing the touch, so its click still
 * fires.
 */
package io.galvafen.movie.ui.tag;

import android.view.MotionEvent;
import android.view.View;

class SubjectViewModelTouchListener implements View.OnTouchListener {
    final SubjectViewModel viewModel;

    SubjectViewModelTouchListener(SubjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            viewModel.touchX = (int) event.getRawX();
            viewModel.touchY = (int) event.getRawY();
        }
        return false;
    }
}
