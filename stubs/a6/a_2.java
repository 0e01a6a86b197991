// Stand-in for ML Kit's barcode source interface (not served) under its R8 name: c = bounding box,
// d = raw value, e = value type, j = corner points, m = format.
package a6;

import android.graphics.Point;
import android.graphics.Rect;

public interface a_2 {

    Rect c();

    String d();

    int e();

    Point[] j();

    int m();
}
