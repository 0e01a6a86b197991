// Stand-in for ML Kit's internal barcode record under its R8 name (ML Kit is not served):
// a = format, c = raw value, q = value type, s = corner points.
package P3;

import android.graphics.Point;

public final class d7_2 {
    public int a;
    public String c;
    public int q;
    public Point[] s;
}
