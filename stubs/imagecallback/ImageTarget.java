// Stand-in for Glide's RequestListener under a cleaner name: onResourceReady(resource) returns true
// when the event is consumed; onLoadFailed gets the failure. Glide's own callbacks hand on to them;
// a failure is never consumed here.
package imagecallback;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import imaging.LoadEvent;

public interface ImageTarget extends RequestListener {

    boolean onResourceReady(Object resource);

    void onLoadFailed(LoadEvent loadEvent);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        onLoadFailed(new LoadEvent(e));
        return false;
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
            boolean isFirstResource) {
        return onResourceReady(resource);
    }
}
