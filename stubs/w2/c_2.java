// Stand-in for MPAndroidChart's MPPointF under its R8 name: an x/y offset in pixels.
package w2;

public class c_2 {
    public float a;
    public float b;

    public c_2() {
    }

    public c_2(float x, float y) {
        a = x;
        b = y;
    }
}
