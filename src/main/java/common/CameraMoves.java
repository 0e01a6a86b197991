package common;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

/**
 * Camera moves to a single point; the zoom stays as it is.
 */
public final class CameraMoves {
    private CameraMoves() {
    }

    /** Moves the camera to the position. */
    public static CameraUpdate moveTo(LatLng position) {
        return CameraUpdateFactory.newLatLng(position);
    }

    /** Centres the camera on the position. */
    public static CameraUpdate focus(LatLng position) {
        return CameraUpdateFactory.newLatLng(position);
    }
}
