// Stand-in for PhotoView's OnGestureListener (the same listener as app.photo.PhotoGestureListener)
// under its R8 name: d = onScale, i = onDrag, s = onFling; calls under the named methods are handed
// on.
package l2;

import app.photo.PhotoGestureListener;

public interface c_2 extends PhotoGestureListener {

    void d(float scaleFactor, float focusX, float focusY, float dx, float dy);

    void i(float dx, float dy);

    void s(float velocityX, float velocityY);

    @Override
    default void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy) {
        d(scaleFactor, focusX, focusY, dx, dy);
    }

    @Override
    default void onDrag(float dx, float dy) {
        i(dx, dy);
    }

    @Override
    default void onFling(float velocityX, float velocityY) {
        s(velocityX, velocityY);
    }
}
