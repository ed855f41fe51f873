/*
 * Pages through a list of photos, building a zoomable PhotoView for each page as it is needed. A
 * bitmap already held in BitmapCache under the photo's URL is shown at once; otherwise
 * BindingAdapters loads the image from that URL. The PhotoView itself is the page key, so
 * isViewFromObject compares by identity and destroyItem removes that view from the container.
 */
package io.galvafen.movie.ui.adapter;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.entity.Photo;
import io.galvafen.movie.ui.BindingAdapters;
import io.galvafen.movie.ui.BitmapCache;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class PhotoPagerAdapter extends PagerAdapter {
    private Logger logger = LoggerFactory.getLogger(PhotoPagerAdapter.class);
    private ArrayList<Photo> photos;

    public PhotoPagerAdapter(ArrayList<Photo> photos) {
        // Keeps the caller's list by reference; getCount follows its size.
        this.photos = photos;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        String url = photos.get(position).getImage();
        // The cache lookup uses the image URL as its key, so a photo already decoded elsewhere
        // under that URL is reused.
        Bitmap bitmap = BitmapCache.getInstance().getBitmap(url);
        if (bitmap != null) {
            photoView.setImageBitmap(bitmap);
        } else {
            BindingAdapters.loadImage(container.getContext(), photoView, url);
        }
        // Each page fills the whole pager in both directions.
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
