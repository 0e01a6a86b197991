// Stand-in for Glide's ArrayPool under a cleaner name; it is the real interface (get(size, type), put(array)).
package pool;

public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
