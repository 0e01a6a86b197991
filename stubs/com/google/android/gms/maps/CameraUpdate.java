// Stand-in for Google Maps' CameraUpdate: where a camera move goes (a target with a zoom, or bounds with padding).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    /** Target of the move; null keeps the current target. */
    public final LatLng target;
    /** Zoom of the move; NaN keeps the current zoom. */
    public final float zoom;
    /** Bounds to fit, or null. */
    public final LatLngBounds bounds;
    /** Padding in pixels around fitted bounds. */
    public final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
