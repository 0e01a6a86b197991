// Stand-in for Google Maps' Polyline (R8 name V3.j_2): holds the polyline delegate.
package V3;

public class j_2 {
    /** Polyline delegate. */
    public final N3.d_2 a;

    public j_2(N3.d_2 a) {
        this.a = a;
    }
}
