// Stand-in for MPAndroidChart's ViewPortHandler (not served) under the name the app uses: the
// chart's content area, its height and the touch (zoom/drag) matrix.
package chart;

import android.graphics.Matrix;
import android.graphics.RectF;

public class Viewport {
    public final Matrix matrix = new Matrix();
    public final RectF contentRect = new RectF();
    public float width;
    public float height;
}
