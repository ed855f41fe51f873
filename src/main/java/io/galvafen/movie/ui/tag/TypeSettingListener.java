package io.galvafen.movie.ui.tag;

import android.support.v7.widget.RecyclerView;

import io.galvafen.library.util.Strings;
import io.galvafen.movie.entity.Reviews;
import io.galvafen.movie.ui.widget.TypeSettingTextView;

/**
 * Takes the processed summary only while the view holder still shows this same review.
 */
class TypeSettingListener implements TypeSettingTextView.OnProcessListener {
    final ReviewViewModel viewModel;

    TypeSettingListener(ReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onProcessed(String source) {
        boolean updated = false;
        if (viewModel.getViewHolder() != null) {
            // NO_POSITION is a holder that is detached or awaiting layout. In that case nothing
            // changes.
            if (viewModel.getViewHolder().getAdapterPosition() > RecyclerView.NO_POSITION) {
                Reviews review = ((ReviewViewModel) viewModel.getAdapter().get(viewModel.getViewHolder().getAdapterPosition())).getReview();
                // Only apply the processed text if the holder still shows this review
                if (updated = (Strings.isEquals(review.getId(), viewModel.getReview().getId()) && Strings.isNotEmpty(source))) {
                    viewModel.setSummary(source);
                    viewModel.getAdapter().set(viewModel.getViewHolder().getAdapterPosition(), viewModel);
                }
                // expanded becomes false when the ids differ or the processed text is empty.
                viewModel.setExpanded(updated);
            }
        }
    }
}
