/*
 * Passes a click on the card to the item listener, with the last stored touch point and the
 * current subject. Without an item listener the click is dropped.
 */
package io.galvafen.movie.ui.tag;

import android.view.View;

import io.galvafen.library.core.event.extend.OnSingleClickListener;

class SubjectViewModelClickListener extends OnSingleClickListener {
    final SubjectViewModel viewModel;

    SubjectViewModelClickListener(SubjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSingleClick(View v) {
        if (viewModel.itemListener != null)
            viewModel.itemListener.onSubjectClick(viewModel.touchX, viewModel.touchY, viewModel.subject.get());
    }
}
