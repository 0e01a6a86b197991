// Stand-in for an R8-merged LRU cache (Glide's com.bumptech.glide.util.LruCache) under a cleaner
// name: kind tells the merged users apart, size is the most entries kept.
package app.common;

import com.bumptech.glide.util.LruCache;

public class BoundedCache extends LruCache<Object, Object> {
    public final int kind;

    public BoundedCache(int kind, long size) {
        super(size);
        this.kind = kind;
    }
}
