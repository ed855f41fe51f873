package io.galvafen.library.core.cache;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A key/value disk cache: one file per key in the app's cache folder.
 */
public class CacheManager {
    private final File dir;

    private CacheManager(File dir) {
        this.dir = dir;
    }

    public static CacheManager disk(Context context) {
        return new CacheManager(new File(context.getCacheDir(), "disk_cache"));
    }

    /**
     * The cached text, or null when the key is absent.
     */
    public Object get(String key) {
        File file = new File(dir, key);
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
            return new String(data, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public void remove(String key) {
        new File(dir, key).delete();
    }
}
