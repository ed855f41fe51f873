/*
 * Reads the avatar ImageView of a review row and turns its bitmap into PNG bytes. It hands those
 * bytes to the row's navigator along with a pair linking that view to R.id.iv_user_pic. The
 * drawable must be a BitmapDrawable, or the cast throws before anything is sent.
 */
package io.galvafen.movie.ui.tag;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.Pair;
import android.view.View;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.ui.feed.ReviewsFragment;

import java.io.ByteArrayOutputStream;

/**
 * Runs on the UI thread. It encodes the row's avatar as PNG and opens review detail with the
 * avatar as a shared element.
 */
class CaptureAvatarRunnable implements Runnable {
    final ReviewViewModel viewModel;

    CaptureAvatarRunnable(ReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        viewModel.getRootView().refreshDrawableState();
        Bitmap bitmap = ((BitmapDrawable)
                viewModel.getBinding().avatar.getDrawable()).getBitmap()
                ;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality argument 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        viewModel.getBinding()
                .avatar.setDrawingCacheEnabled(false)
        ;
        // The static flag is raised before the navigation call is made.
        ReviewsFragment.animating = true;
        Pair<View, Integer> pair = Pair.create(viewModel.getBinding().avatar, R.id.iv_user_pic);
        viewModel.createNavigator().showReviewDetailWithAvatar(viewModel.review, viewModel.source, bytes, pair);
    }
}
