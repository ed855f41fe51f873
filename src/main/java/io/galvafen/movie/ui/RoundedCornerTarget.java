/*
 * Glide target that rounds each loaded bitmap with the configured corner type and radius before
 * showing it. The rounded result is cached under the URL key.
 */
package io.galvafen.movie.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

final class RoundedCornerTarget extends ImageViewTarget {

    final ImageView imageView;
    final String cornerType;
    final int radius;
    final String cacheKey;

    RoundedCornerTarget
            (ImageView view, ImageView imageView, String cornerType, int radius, String cacheKey) {
        super(view);
        this.imageView = imageView;
        this.cornerType = cornerType;
        this.radius = radius;
        this.cacheKey = cacheKey;
    }

    protected void setBitmap(Bitmap bitmap) {
        Bitmap newBitmap = BindingAdapters.applyRoundedCorners(bitmap, imageView, cornerType, radius).get();
        // Only a non-null rounded bitmap is cached. If the transformation returns null, the
        // original is shown uncached, so the next loadCachedImage call loads it again.
        if (newBitmap != null) {

            imageView.setImageBitmap(newBitmap);
            BitmapCache.getInstance().putBitmap(cacheKey, newBitmap);
        } else {
            imageView.setImageBitmap(bitmap);
        }

    }

    /**
     * Assumes an asBitmap() load; other resource types throw ClassCastException.
     */
    @Override
    protected void setResource(Object res) {
        setBitmap((Bitmap) res);
    }
}
