// Stand-in for Glide's com.bumptech.glide.load.engine.GlideException under a cleaner name (the
// Glide class is final): carries the failure reported to an image target when a load fails.
package imaging;

import com.bumptech.glide.load.engine.GlideException;

public final class LoadEvent {
    public final GlideException exception;

    public LoadEvent(GlideException exception) {
        this.exception = exception;
    }
}
