// Stand-in for Google Maps' GroundOverlay: a handle on an overlay added to the map.
package mapmodel;

import mapsdelegate.GroundOverlayDelegate;

public class GroundOverlayHandle extends app.maps.model.MapOverlay {
    public GroundOverlayHandle(GroundOverlayDelegate delegate) {
        super(delegate);
    }
}
