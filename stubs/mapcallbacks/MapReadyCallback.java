// Stand-in for Google Maps' OnMapReadyCallback under the app's name.
package mapcallbacks;

import com.google.android.gms.maps.GoogleMap;

public interface MapReadyCallback {
    void onMapReady(GoogleMap map);
}
