/*
 * Hands out one shared ImageDiskCache, created lazily by getInstance through double-checked
 * locking.
 */
package unnamed;

/**
 * The one disk cache of images, made on first use.
 */
public final class ImageDiskCache {
    private static volatile ImageDiskCache instance;

    private ImageDiskCache() {}

    public static ImageDiskCache getInstance() {
        ImageDiskCache cache = instance;
        if (cache == null) {
            synchronized (ImageDiskCache.class) {
                // Re-reads under the lock so threads racing past the first check make one cache.
                cache = instance;
                if (cache == null) {
                    cache = new ImageDiskCache();
                    instance = cache;
                }
            }
        }
        return cache;
    }
}
