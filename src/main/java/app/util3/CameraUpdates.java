package app.util3;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Camera moves that fit an area.
 */
public final class CameraUpdates {
    private CameraUpdates() {
    }

    /** Shows all of bounds, with padding pixels around it. */
    public static CameraUpdate fitBounds(LatLngBounds bounds, int padding) {
        return CameraUpdateFactory.newLatLngBounds(bounds, padding);
    }
}
