/*
 * Keeps PhotosActivity in step with its pager: each selected page updates the stored position, the
 * toolbar counter and the shown photo.
 */
package io.galvafen.movie.ui.activity;

import android.support.v4.view.ViewPager;

class PhotosPageListener implements ViewPager.OnPageChangeListener {

    final PhotosActivity activity;

    PhotosPageListener(PhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.position = position;
        // The counter is 1-based, so position 0 with photoTotal 20 reads "1/20"; photos must hold
        // an entry at that position.
        activity.binding.toolbar.setTitle((position + 1) + "/" + activity.photoTotal);
        activity.showPhoto(activity.photos.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
