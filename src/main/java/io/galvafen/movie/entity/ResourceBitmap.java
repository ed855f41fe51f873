package io.galvafen.movie.entity;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/**
 * A Glide resource over a Bitmap that the caller owns, so recycling it leaves the bitmap alone.
 */
public abstract class ResourceBitmap implements Resource<Bitmap> {

    @Override
    public abstract Bitmap get();

    @Override
    public int getSize() {
        return Util.getBitmapByteSize(get());
    }

    @Override
    public void recycle() {
    }
}
