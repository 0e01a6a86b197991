// Stand-in for Glide's GlideException under a cleaner name (the same type as J1.v_2): the failure
// of an image load, handed to listener.SharedCache.onLoadFailed.
package load;

import com.bumptech.glide.load.engine.GlideException;

public class LoadException extends J1.v_2 {
    public LoadException(GlideException exception) {
        super(exception);
    }
}
