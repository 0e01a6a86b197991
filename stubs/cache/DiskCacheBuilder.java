// Stand-in for Glide's DiskLruCacheWrapper under a cleaner name: a disk cache of diskCacheSize
// bytes in directory, opened on first use (evictor and cacheKeyFactory are the write locker and
// safe-key generator the caller supplies; Glide's wrapper keeps its own).
package cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public class DiskCacheBuilder implements DiskCache {
    public Object evictor;
    public File directory;
    public long diskCacheSize;
    public Object cacheKeyFactory;
    private com.bumptech.glide.load.engine.cache.DiskCache cache;

    private synchronized com.bumptech.glide.load.engine.cache.DiskCache cache() {
        if (cache == null) {
            cache = DiskLruCacheWrapper.create(directory, diskCacheSize);
        }
        return cache;
    }

    @Override
    public File get(Key key) {
        return cache().get(key);
    }

    @Override
    public void put(Key key, Writer writer) {
        cache().put(key, writer);
    }

    @Override
    public void delete(Key key) {
        cache().delete(key);
    }

    @Override
    public void clear() {
        cache().clear();
    }
}
