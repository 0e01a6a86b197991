// Stand-in for Glide's Option under its R8 name: holds the real option key.
package H1;

import com.bumptech.glide.load.Option;

public final class h_2 {
    public final Option<?> option;

    public h_2(Option<?> option) {
        this.option = option;
    }
}
