// Stand-in for Glide's DiskCache under a cleaner name.
package cache;

public interface DiskCache extends com.bumptech.glide.load.engine.cache.DiskCache {
}
