// Stand-in for Google Maps' MarkerOptions under R8 names (V3.h_2).
package V3;

import com.google.android.gms.maps.model.LatLng;

public final class h_2 {
    /** Position. */
    public LatLng a;
    /** Icon. */
    public Object q;
    /** Anchor u. */
    public float s = 0.5f;
    /** Anchor v. */
    public float x = 1.0f;

    public h_2() {
    }
}
