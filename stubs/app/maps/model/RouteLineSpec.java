// Stand-in for Google Maps' PolylineOptions under the app's name.
package app.maps.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteLineSpec {
    public float width = 10.0f;
    public int color = 0xff000000;
    public float zIndex;
    public final List<LatLng> points = new ArrayList<>();

    public RouteLineSpec() {
    }
}
