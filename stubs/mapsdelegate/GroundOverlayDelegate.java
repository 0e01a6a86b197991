// Stand-in for Google Maps' IGroundOverlayDelegate interface.
package mapsdelegate;

import android.os.IInterface;

public interface GroundOverlayDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate";
}
