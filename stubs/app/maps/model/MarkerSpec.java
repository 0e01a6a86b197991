// Stand-in for Google Maps' MarkerOptions under the app's second name.
package app.maps.model;

import com.google.android.gms.maps.model.MarkerOptions;

public class MarkerSpec extends MarkerOptions {
    public MarkerSpec() {
    }
}
