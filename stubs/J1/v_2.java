// Stand-in for Glide's GlideException under its R8 name: the failure of a load, with the real
// exception (and its causes) as cause.
package J1;

import com.bumptech.glide.load.engine.GlideException;

public class v_2 extends Exception {
    public final GlideException exception;

    public v_2(GlideException exception) {
        super(exception == null ? "Load failed" : exception.getMessage(), exception);
        this.exception = exception;
    }
}
