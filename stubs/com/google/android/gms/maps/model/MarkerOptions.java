// Stand-in for Google Maps' MarkerOptions: position, title, anchor, icon and z-index of a marker to add.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public LatLng position;
    public String title;
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public Object icon;
    public float zIndex;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
