// Stand-in for Google Maps' PolylineOptions under R8 names (V3.k).
package V3;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class k {
    /** Points. */
    public final List<LatLng> a = new ArrayList<>();
    /** Width in pixels. */
    public float c = 10.0f;
    /** Colour. */
    public int p = 0xff000000;

    public k() {
    }
}
