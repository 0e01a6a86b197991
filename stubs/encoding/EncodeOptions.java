// Stand-in for Glide's Options under a cleaner name: the options an encoder writes with; the real
// (final) Options is kept in options.
package encoding;

import com.bumptech.glide.load.Options;

public class EncodeOptions {
    public final Options options;

    public EncodeOptions(Options options) {
        this.options = options;
    }
}
