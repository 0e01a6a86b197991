// Stand-in for Glide's RequestListener under its R8 name (unused parameters dropped by R8):
// p = onResourceReady(resource), returning true when the event is consumed; q = onLoadFailed.
// Glide's own callbacks hand on to them; a failure is never consumed here.
package Z1;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface f_2 extends RequestListener<Object> {

    boolean p(Object resource);

    void q(J1.v_2 exception);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        q(new J1.v_2(e));
        return false;
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource,
            boolean isFirstResource) {
        return p(resource);
    }
}
