// Stand-in for MPAndroidChart's Entry under its R8 name: x (a), y (p) and the record it shows.
package p2;

public class c_2 {
    public float a;
    public float p;
    public Object q;

    public c_2(float x, float y, Object data) {
        a = x;
        p = y;
        q = data;
    }
}
