package io.galvafen.library.util;

import android.content.Context;
import android.graphics.Bitmap;

import io.galvafen.library.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Files {

    /**
     * A new file in the image folder, named after the current time.
     */
    public static File getImageFile() {
        return new File(Config.getImagePath(), System.currentTimeMillis() + ".jpg");
    }

    /**
     * Writes the bitmap as JPEG. A null bitmap or a write error gives false.
     */
    public static boolean seveBitmapFile(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies an asset into the image folder and returns the copy's path, or null on failure.
     */
    public static String getAssetsToPath(Context context, String assetName) {
        File file = new File(Config.getImagePath(), assetName);
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
