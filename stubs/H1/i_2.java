// Stand-in for Glide's Options under its R8 name: holds the real options of a load.
package H1;

import com.bumptech.glide.load.Options;

public final class i_2 {
    public final Options options;

    public i_2(Options options) {
        this.options = options;
    }
}
