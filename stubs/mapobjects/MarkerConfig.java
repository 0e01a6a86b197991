// Stand-in for Google Maps' MarkerOptions under the app's name.
package mapobjects;

import com.google.android.gms.maps.model.MarkerOptions;

public class MarkerConfig extends MarkerOptions {
    public MarkerConfig() {
    }
}
