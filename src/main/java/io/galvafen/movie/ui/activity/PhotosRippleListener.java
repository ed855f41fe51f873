/*
 * Saves the current photo by calling savePhoto on the activity once a ripple completes, so the
 * save waits for the ripple to finish.
 */
package io.galvafen.movie.ui.activity;

import com.andexert.library.RippleView;

class PhotosRippleListener implements RippleView.OnRippleCompleteListener {

    final PhotosActivity activity;

    PhotosRippleListener(PhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        activity.savePhoto();
    }

}
