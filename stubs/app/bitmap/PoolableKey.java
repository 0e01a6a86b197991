// Stand-in for Glide's bitmap-pool Poolable key under a cleaner name: offer hands the key back to
// its key pool.
package app.bitmap;

public interface PoolableKey {

    void offer();
}
