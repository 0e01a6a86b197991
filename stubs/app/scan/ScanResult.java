// Stand-in for ML Kit's barcode source interface (not served; the same one as a6.a_2) under a
// cleaner name: getLabel = raw value, getVertices = corner points, getBounds = bounding box,
// getGravity = format, getOffset = value type.
package app.scan;

import android.graphics.Point;
import android.graphics.Rect;

public interface ScanResult {

    String getLabel();

    Point[] getVertices();

    Rect getBounds();

    int getGravity();

    int getOffset();
}
