// Stand-in for MPAndroidChart's AxisBase (with its ComponentBase fields) under its R8 name; also
// used for the legend and description, which only read a. a enabled, b x offset, c y offset,
// d text size, e text color, f value formatter, g grid color, h grid width, n label count,
// o force labels, p draw grid lines, q draw axis line, r draw labels, s limit lines, u/v custom
// min/max set, w max, x min, y range.
package o2;

import java.util.ArrayList;

public class a_2 {
    public boolean a = true;
    public float b = 5f;
    public float c = 5f;
    public float d = 10f;
    public int e = 0xFF000000;
    public q2.e_2 f;
    public int g = 0xFFDDDDDD;
    public float h = 1f;
    public int n = 6;
    public boolean o;
    public boolean p = true;
    public boolean q = true;
    public boolean r = true;
    public final ArrayList s = new ArrayList();
    public boolean u;
    public boolean v;
    public float w;
    public float x;
    public float y;

    /** The value formatter; a plain one when none is set. */
    public q2.e_2 c() {
        if (f == null) {
            f = new q2.d_2();
        }
        return f;
    }
}
