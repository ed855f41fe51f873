/*
 * Wraps an already decoded bitmap as a ResourceBitmap, so applyRoundedCorners can hand it to the
 * rounded-corner transformation.
 */
package io.galvafen.movie.ui;

import android.graphics.Bitmap;

import io.galvafen.movie.entity.ResourceBitmap;

final class BitmapResource extends ResourceBitmap {

    final Bitmap bitmap;

    BitmapResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
