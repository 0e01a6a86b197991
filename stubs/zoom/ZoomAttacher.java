// Stand-in for PhotoView's PhotoViewAttacher (chrisbanes PhotoView, not served) under the name the
// photo editor's ZoomView uses.
package zoom;

import android.widget.ImageView;

import app.photo.PhotoAttacher;

public class ZoomAttacher extends PhotoAttacher {
    public ZoomAttacher(ImageView imageView) {
        super(imageView);
    }
}
