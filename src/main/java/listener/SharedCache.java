package listener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import load.LoadException;

/**
 * Told how loading a shared resource ended. It is also a Glide request listener: Glide's callbacks
 * hand on to these two, and a failure is never consumed.
 */
public interface SharedCache extends RequestListener {
    boolean onResourceReady(Object resource);

    void onLoadFailed(LoadException e);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        onLoadFailed(new LoadException(e));
        return false;
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
            boolean isFirstResource) {
        return onResourceReady(resource);
    }
}
