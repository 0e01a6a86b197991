// Stand-in for PhotoView's OnGestureListener (chrisbanes PhotoView, not served) under the name
// the app uses: drags, flings and pinch steps of a zoomable image.
package app.photo;

public interface PhotoGestureListener {
    void onDrag(float dx, float dy);

    void onFling(float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy);
}
