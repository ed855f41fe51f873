/*
 * Receives a downloaded photo file for PhotosActivity and decodes it to a bitmap. It then writes
 * the bitmap with Files.seveBitmapFile to the file from Files.getImageFile and names the Config
 * image folder in a snackbar.
 */
package io.galvafen.movie.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.galvafen.library.Config;
import io.galvafen.library.common.UIHelper;
import io.galvafen.library.util.Files;
import io.galvafen.movie.callback.DownloadCallback;

import java.io.File;

class PhotoDownloadCallback implements DownloadCallback {

    final PhotosActivity activity;

    PhotoDownloadCallback(PhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        UIHelper.snackBar(activity.binding.getRoot(), "图片保存失败");
    }

    @Override
    public void onFile(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        Files.seveBitmapFile(bitmap, Files.getImageFile());
        // The message names the folder from Config.getImagePath, not the saved file's own name.
        UIHelper.snackBar(activity.binding.getRoot(), "图片已保存到" + Config.getImagePath() + "文件夹");
    }

}
