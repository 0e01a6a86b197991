/*
 * Fits the owner's map camera to a bounds box with padding once the map view has been laid out.
 * MapRouteFragment.drawRoute registers it when that view's width is still zero; it unregisters
 * itself first, so the fit runs once.
 */
package app.dispatch;

import app.util3.CameraUpdates;

import android.view.View;

import com.google.android.gms.maps.model.LatLngBounds;

public final class BoundsFitLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    public final MapRouteFragment owner;
    public final View mapView;
    public final LatLngBounds bounds;
    public final int padding;

    public BoundsFitLayoutListener(MapRouteFragment owner, View mapView, LatLngBounds bounds, int padding) {
        this.owner = owner;
        this.mapView = mapView;
        this.bounds = bounds;
        this.padding = padding;
    }

    @Override
    public final void onGlobalLayout() {
        this.mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.owner.googleMap.f(CameraUpdates.fitBounds(this.bounds, this.padding));
    }
}
