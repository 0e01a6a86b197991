// Stand-in for Google Maps' GroundOverlay handle under the app's name.
package app.maps;

import mapmodel.MapShape;

public class MapOverlay extends MapShape {
    public MapOverlay(Object delegate) {
        super(delegate);
    }
}
