// Stand-in for Google Maps' parcel helper (R8 name N3.g_2): the class-loader marker read before parcel reads.
package N3;

public final class g_2 {
    public static final int a = 0;

    private g_2() {
    }
}
