// Stand-in for Glide's RequestListener under its R8 name (unused parameters dropped by R8):
// p = onResourceReady(resource), returning true when the event is consumed; q = onLoadFailed.
package Z1;

public interface f_2 {

    boolean p(Object resource);

    void q(J1.v_2 exception);
}
