// Stand-in for Glide's ArrayPool under its R8 name: holds the real pool.
package K1;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class f_2 {
    public final ArrayPool pool;

    public f_2(ArrayPool pool) {
        this.pool = pool;
    }
}
