// Stand-in for Google Maps' GroundOverlay handle under the app's second name.
package app.maps.model;

public class MapOverlay extends app.maps.MapOverlay {
    public MapOverlay(Object delegate) {
        super(delegate);
    }
}
