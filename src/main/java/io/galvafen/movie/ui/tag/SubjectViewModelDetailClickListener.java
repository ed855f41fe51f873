/*
 * Passes a click to the detail listener along with the view model and its current subject's id.
 * Nothing happens when no detail listener was given.
 */
package io.galvafen.movie.ui.tag;

import android.view.View;

class SubjectViewModelDetailClickListener implements View.OnClickListener {
    final SubjectViewModel viewModel;

    SubjectViewModelDetailClickListener(SubjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.detailListener != null)
            viewModel.detailListener.onDetailClick(viewModel, viewModel.subject.get().getId());
    }
}
