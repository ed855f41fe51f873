/*
 * Runnable that downloads one URL into Glide's disk cache at its original size and reports the
 * cached File to a callback. run() blocks on Glide's future, so the thread running it waits for
 * the whole download.
 */
package io.galvafen.movie.net;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import io.galvafen.movie.callback.DownloadCallback;

import java.io.File;

public class ImageDownloadTask implements Runnable {

    private String url;
    private DownloadCallback callback;
    private Context context;


    public ImageDownloadTask(Context context, String url, DownloadCallback callback) {
        this.url = url;
        this.callback = callback;
        this.context = context;
    }


    @Override
    public void run() {

        File file = null;
        try {
            file = Glide.with(context).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Exactly one callback fires: onFile on success, or onComplete when the download threw
            // or produced no file. The exception itself is only printed.
            if (file != null) {
                callback.onFile(file);

            } else {
                callback.onComplete();
            }
        }
    }
}
