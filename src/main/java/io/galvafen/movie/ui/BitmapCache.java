/*
 * Process-wide LRU cache of decoded bitmaps keyed by image URL, shared by the image targets and
 * loadCachedImage. Sizes are counted in kilobytes, and the single instance gets a fifth of the
 * heap limit. Lookups ignore recycled bitmaps, and stores never replace an existing entry.
 */
package io.galvafen.movie.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

import io.galvafen.library.util.Strings;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;

public class BitmapCache extends LruCache<String, Bitmap> {

    /**
     * Heap limit in KB: a 256 MB heap gives 262144, so the cache holds up to 52428 KB.
     */
    private static int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024);
    private static BitmapCache instance;
    private static Logger logger = LoggerFactory.getLogger(BitmapCache.class);

    private BitmapCache(int maxSize) {
        super(maxSize);
    }


    public static BitmapCache getInstance() {

        if (instance == null) {

            instance = new BitmapCache(maxSize / 5);
        }
        return instance;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return sizeOfBitmap(key, value);
    }


    protected int sizeOfBitmap(String key, Bitmap value) {
        // Integer KB, rounded down: a 1080x1920 ARGB_8888 bitmap has 4320 row bytes, and
        // 4320*1920/1024 = 8100. A bitmap under 1 KB counts as 0.
        return value.getRowBytes() * value.getHeight() / 1024;
    }

    public synchronized Bitmap getBitmap(String cacheKey) {

        if (Strings.isEmpty(cacheKey)) {
            return null;
        } else {
            // Reads through the shared instance rather than this. A hit also marks the entry most
            // recently used.
            Bitmap bitmap = instance.get(cacheKey);

            // A recycled bitmap stays in the cache but is reported as a miss, so callers load it
            // again.
            if (bitmap != null && !bitmap.isRecycled()) {
                return bitmap;
            } else {
                return null;
            }
        }
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        onEntryEvicted(evicted, key, oldValue, newValue);
    }

    protected void onEntryEvicted(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {

        // Defers to LruCache's default, so removed bitmaps are simply dropped without being
        // recycled.
        super.entryRemoved(evicted, key, oldValue, newValue);

    }


    public synchronized void putBitmap(String cacheKey, Bitmap bitmap) {

        // The first store wins and an existing entry keeps its bitmap. put evicts least recently
        // used entries once the KB total passes the limit.
        if (instance.get(cacheKey) == null && !Strings.isEmpty(cacheKey) && bitmap != null) {
            instance.put(cacheKey, bitmap);
        }
    }


}
