// Stand-in for the photo editor's image panner (a PhotoView-style helper, not served): holds the
// matrix that places the edited image; animations move it and redraw.
package app.panning;

import android.graphics.Matrix;

public class ImagePanner {
    public final Matrix imageMatrix = new Matrix();
}
