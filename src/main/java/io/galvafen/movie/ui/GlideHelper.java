/*
 * Static helpers that load an image into an ImageView with Glide from a drawable resource, a URL
 * or a file, each with a placeholder and its own disk cache strategy. loadFileImage also serves as
 * a data-binding adapter.
 */
package io.galvafen.movie.ui;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public class GlideHelper {


    /**
     * 从资源文件加载
     *
     * @param context     上下文
     * @param placeholder 占位图
     * @param resId       资源Id
     * @param target      ImageView
     */
    public static void loadResourceImage(
            Context context,
            @DrawableRes int placeholder,
            @DrawableRes int resId,
            ImageView target) {

        // DiskCacheStrategy.ALL keeps both the source image and the transformed result on disk.
        Glide
                .with(context)
                .load(resId)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target);
    }

    /**
     * 从Url加载图片
     *
     * @param context     上下文
     * @param imageView   ImageView
     * @param url         图片URL
     * @param placeholder 占位图
     */
    public static void loadUrlImage(
            Context context,
            ImageView imageView,
            String url,
            Drawable placeholder
    ) {

        // The placeholder also serves as the error image, so a failed load keeps showing it.
        // RESULT caches only the transformed image, not the downloaded source.
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);

    }

    /**
     * 加载File图片，当文件不存在时显示占位图
     *
     * @param target      ImageView
     * @param file        需要加载的文件
     * @param placeholder 占位图
     */
    @BindingAdapter(requireAll = false, value = {"file", "android:src"})
    public static void loadFileImage(@NonNull ImageView target, File file, Drawable placeholder) {

        // Because requireAll is false, data binding calls this when a layout sets either attribute
        // and passes null for the one left out. Glide is tied to the target view's own context.
        Glide.with(target.getContext())
                .load(file)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target);
    }

}
