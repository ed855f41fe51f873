/*
 * Sends a click on a review row to ReviewViewModel.onReadMoreClick, which marks the review read
 * and opens its detail with the avatar transition.
 */
package io.galvafen.movie.ui.tag;

import android.view.View;

import io.galvafen.library.core.event.extend.OnSingleClickListener;

class ReviewItemClickListener extends OnSingleClickListener {
    final ReviewViewModel viewModel;

    ReviewItemClickListener(ReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSingleClick(View v) {
        viewModel.onReadMoreClick();
    }
}
