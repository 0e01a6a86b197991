// Stand-in for donkingliang ImageSelector's RequestConfig under its R8 name (the library is not
// served): c = single selection, a = crop, z = crop aspect ratio, q = offer the camera,
// s = allow preview. i1.j_2 hands these to the app's picker (app.selector.config.SelectorConfig).
package h2;

public class c_2 {
    public boolean c;
    public boolean a;
    public float z;
    public boolean q;
    public boolean s;
}
