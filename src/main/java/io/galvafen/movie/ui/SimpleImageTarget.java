/*
 * Glide target used by loadImage; it shows each loaded bitmap and stores it in BitmapCache under
 * the given key.
 */
package io.galvafen.movie.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

final class SimpleImageTarget extends ImageViewTarget {


    final ImageView imageView;
    final String cacheKey;

    /**
     * Glide tracks the request on view, and imageView is what gets drawn; callers pass the same
     * view for both.
     */
    SimpleImageTarget(ImageView view, ImageView imageView, String cacheKey) {
        super(view);
        this.imageView = imageView;
        this.cacheKey = cacheKey;
    }

    protected void showBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        BitmapCache.getInstance().putBitmap(cacheKey, bitmap);
    }

    /**
     * Assumes an asBitmap() load; other resource types throw ClassCastException.
     */
    @Override
    protected void setResource(Object res) {
        showBitmap((Bitmap) res);
    }
}
