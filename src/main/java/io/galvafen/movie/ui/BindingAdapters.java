/*
 * Data-binding adapters and Glide helpers that load images into ImageViews and set a few view
 * properties from layout attributes. Rounded-corner images go through BitmapCache. loadCachedImage
 * shows a cached bitmap keyed by URL at once; otherwise Glide loads it into RoundedCornerTarget,
 * which rounds and stores it. The other loaders either fill the cache through SimpleImageTarget or
 * CachedImageTarget, or bypass it and load straight into the view.
 */
package io.galvafen.movie.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.request.target.ImageViewTarget;

import io.galvafen.library.util.Strings;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BindingAdapters {
    private static Logger logger = LoggerFactory.getLogger(BindingAdapters.class);


    /**
     * Lets a binding expression supply a ColorStateList where a Drawable is expected. Only the
     * default color is kept, so state-specific colors are dropped, and null stays null.
     */
    @BindingConversion
    public static Drawable convertColorToDrawable(ColorStateList color) {
        return color == null ? null : new ColorDrawable(color.getDefaultColor());
    }


    /**
     * The same view serves as Glide's tracked view and as the view drawn into, and the URL doubles
     * as the cache key.
     */
    private static ImageViewTarget createTarget(final String cacheKey, final ImageView view, final String cornerType, final int radius) {
        return
                new RoundedCornerTarget(view, view, cornerType, radius, cacheKey);
    }

    /**
     * Skips Glide's memory cache, yet SimpleImageTarget still stores the result in BitmapCache.
     * BitmapCache is not consulted before loading.
     */
    public static void loadImage(Context context, final ImageView view, final String url) {
        Glide.with(context).load(url).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE
                /*SOURCE - caches only the original image data*/
        ).skipMemoryCache(true).dontAnimate().into(new SimpleImageTarget(view, view, url));

    }

    @BindingAdapter("backgroundColor")
    public static void setBackgroundColorRes(View view, @ColorRes int color) {
        // Zero or negative ids leave the current background untouched instead of reaching
        // setBackgroundResource.
        if (color > 0) {
            view.setBackgroundResource(color);
        }
    }

    @BindingAdapter("android:onTouch")
    public static void setOnTouch(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    @BindingAdapter({"url", "placeholder"})
    public static void loadUrlWithPlaceholder(ImageView view, String url, Drawable placeholder) {
        // The placeholder doubles as the error image. DiskCacheStrategy.ALL keeps both source and
        // transformed data, and this path never touches BitmapCache.
        Glide.with(view.getContext()).load(url).asBitmap().placeholder(placeholder).error(placeholder).centerCrop().
                diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(view);
    }


    /**
     * With requireAll false, missing attributes arrive as null or 0, so radius defaults to 0,
     * which passes the > -1 test, and the type attribute alone picks the path. Example: type "top"
     * with radius 8.5 becomes loadCachedImage(..., "TOP", 8); with no type it falls back to
     * loadUrlWithPlaceholder.
     */
    @BindingAdapter(value = {"url", "android:src", "type", "radius"}, requireAll = false)
    public static void loadTypedImage(ImageView view, String url, Drawable placeholder, String type, float radius) {


        if (Strings.isNotEmpty(type) && radius > -1) {
            // Uppercased, whatever the device's locale, to match CornerType names; an unknown name
            // makes valueOf throw IllegalArgumentException. The radius is truncated to int.
            loadCachedImage(view, url, placeholder, type.toUpperCase(Locale.ROOT), (int) radius);
        } else {

            loadUrlWithPlaceholder(view, url, placeholder);
        }

    }

    public static void loadCachedImage(ImageView view, String url, Drawable placeholder, String type, int radius) {

        // The key is the URL alone, so views asking for different corner types on one URL share
        // whichever rounded bitmap was stored first. A hit skips Glide and the placeholder
        // entirely.
        Bitmap bitmap = BitmapCache.getInstance().getBitmap(url);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {

            Glide.with(view.getContext()).load(url).asBitmap().centerCrop().placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.SOURCE
                    /*SOURCE - caches only the original image data*/
            ).skipMemoryCache(true).dontAnimate().into(createTarget(url, view, type, radius));

        }

    }


    @BindingAdapter({"android:text"})
    public static void setDoubleText(TextView view, double value) {
        // String.valueOf gives Java's default double form, e.g. 7 shows as "7.0".
        view.setText(String.valueOf(value));
    }


    /**
     * Runs the transformation with zero margin, sized to the target view's current width and
     * height. cornerName must exactly match a CornerType constant name.
     */
    static Resource<Bitmap> applyRoundedCorners(Bitmap bitmap, ImageView target, String cornerName, int radius) {


        return new RoundedCornersTransformation(target.getContext(), radius, 0,
                RoundedCornersTransformation.CornerType.valueOf(cornerName)).transform(new BitmapResource(bitmap), target.getWidth(), target.getHeight());

    }

    /**
     * Unlike loadImage, no centerCrop is applied. Only Glide's memory cache is skipped;
     * CachedImageTarget still puts the bitmap into BitmapCache.
     */
    public static void loadImageUncached(Context context, final ImageView view, final String url) {
        Glide.with(context).load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE
                /*SOURCE - caches only the original image data*/
        ).skipMemoryCache(true).dontAnimate().into(new CachedImageTarget(view, view, url));

    }


}
