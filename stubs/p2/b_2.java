// Stand-in for MPAndroidChart's ChartData under its R8 name: the data sets (i) and their bounds
// (a/b y max/min, c/d x max/min, e..h left/right axis y max/min); a() recomputes the bounds.
package p2;

import java.util.ArrayList;

public class b_2 {
    public float a = -Float.MAX_VALUE;
    public float b = Float.MAX_VALUE;
    public float c = -Float.MAX_VALUE;
    public float d = Float.MAX_VALUE;
    public float e = -Float.MAX_VALUE;
    public float f = Float.MAX_VALUE;
    public float g = -Float.MAX_VALUE;
    public float h = Float.MAX_VALUE;
    public ArrayList<e_2> i = new ArrayList<>();

    public void a() {
        a = -Float.MAX_VALUE;
        b = Float.MAX_VALUE;
        c = -Float.MAX_VALUE;
        d = Float.MAX_VALUE;
        for (e_2 set : i) {
            for (c_2 entry : set.o) {
                if (entry == null) {
                    continue;
                }
                a = Math.max(a, entry.p);
                b = Math.min(b, entry.p);
                c = Math.max(c, entry.a);
                d = Math.min(d, entry.a);
            }
        }
        e = a;
        f = b;
        g = a;
        h = b;
    }
}
