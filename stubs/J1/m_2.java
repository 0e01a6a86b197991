// Stand-in for Glide's DiskCacheStrategy under its R8 name: holds the real strategy.
package J1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class m_2 {
    public final DiskCacheStrategy strategy;

    public m_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
