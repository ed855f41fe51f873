/*
 * Listener with two methods: onFile, which takes a File, and onComplete, which takes no arguments.
 */
package io.galvafen.movie.callback;

import java.io.File;

public interface DownloadCallback {
    void onComplete();

    void onFile(File file);
}
