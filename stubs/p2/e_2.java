// Stand-in for MPAndroidChart's LineDataSet under its R8 name. Fields keep the library's order:
// a colors, b value text colors, c label, d axis, e highlight on, g form, h/i form sizes, j draw
// values, k draw icons, l icon offset, m value text size, n visible, o entries, p/q x max/min,
// r/s y max/min, t highlight color, u/v draw highlight lines, w highlight width, x highlight dash,
// y fill color, z fill drawable, A fill alpha, B line width, C draw filled, D mode, E circle
// colors, F hole color, G circle radius, H hole radius, I cubic intensity, J fill formatter,
// K draw circles, L draw holes.
package p2;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class e_2 {
    public ArrayList a;
    public ArrayList b;
    public String c;
    public int d;
    public boolean e;
    public int g;
    public float h;
    public float i;
    public boolean j;
    public boolean k;
    public w2.c_2 l;
    public float m;
    public boolean n;
    public ArrayList<c_2> o = new ArrayList<>();
    public float p;
    public float q;
    public float r;
    public float s;
    public int t;
    public boolean u;
    public boolean v;
    public float w;
    public DashPathEffect x;
    public int y;
    public Drawable z;
    public int A;
    public float B;
    public boolean C;
    public int D;
    public ArrayList E;
    public int F;
    public float G;
    public float H;
    public float I;
    public q2.b_2 J;
    public boolean K;
    public boolean L;
}
