// Stand-in for Google Maps' Marker (R8 name V3.g_2): holds the marker delegate.
package V3;

public class g_2 {
    /** Marker delegate. */
    public final N3.a_2 a;

    public g_2(N3.a_2 a) {
        this.a = a;
    }
}
