// Stand-in for Google Maps' GoogleMap (public and R8 names). No map renderer is in this build: the
// map draws nothing, but it keeps its markers, lines, overlays, camera, padding and settings so the
// code can read them back.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import app.maps.model.RouteLineSpec;
import mapinternal.MapDelegate;
import mapobjects.CompassView;
import mapobjects.RouteLine;
import mapui.MapUiSettings;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;

    /** Map delegate (binder-style access to the map). */
    public final Object a;
    public final List<CompassView> markers = new ArrayList<>();
    public final List<RouteLine> polylines = new ArrayList<>();
    public final List<Object> overlays = new ArrayList<>();
    public final int[] padding = new int[4];
    public LatLng cameraTarget = new LatLng(0.0d, 0.0d);
    public float zoom = 2.0f;
    public LatLngBounds visibleBounds;
    public int mapType = MAP_TYPE_NORMAL;
    private final MapUiSettings uiSettings = new MapUiSettings();
    private final View view;

    public GoogleMap(View view) {
        this.view = view;
        this.a = new MapDelegate(this);
    }

    /** addMarker */
    public CompassView addMarker(MarkerOptions options) {
        return addMarker(options.position, options.title, options.anchorU, options.anchorV, options.icon, options.zIndex);
    }

    /** addMarker (R8 name). */
    public CompassView d(MarkerOptions options) {
        return addMarker(options);
    }

    /** addMarker from R8-named options. */
    public CompassView d(V3.h_2 options) {
        return addMarker(options.a, null, options.s, options.x, options.q, 0.0f);
    }

    private CompassView addMarker(LatLng position, String title, float anchorU, float anchorV, Object icon, float zIndex) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        CompassView marker = new CompassView(this, position, title, anchorU, anchorV, icon, zIndex);
        markers.add(marker);
        return marker;
    }

    /** addPolyline (R8 name). */
    public RouteLine e(RouteLineSpec spec) {
        return addPolyline(spec.points, spec.width, spec.color, spec.zIndex);
    }

    /** addPolyline from R8-named options. */
    public RouteLine e(V3.k spec) {
        return addPolyline(spec.a, spec.c, spec.p, 0.0f);
    }

    private RouteLine addPolyline(List<LatLng> points, float width, int color, float zIndex) {
        RouteLine line = new RouteLine(this, points, width, color, zIndex);
        polylines.add(line);
        return line;
    }

    /** animateCamera (R8 name): applied at once, there is nothing to animate. */
    public void f(CameraUpdate update) {
        moveCamera(update);
    }

    /** moveCamera (R8 name). */
    public void i(CameraUpdate update) {
        moveCamera(update);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        visibleBounds = update.bounds;
    }

    /** getUiSettings (R8 name). */
    public MapUiSettings h() {
        return uiSettings;
    }

    /** clear (R8 name): removes every marker, line and overlay. */
    public void j() {
        markers.clear();
        polylines.clear();
        overlays.clear();
    }

    /** setMapType (R8 name). */
    public void k(int type) {
        setMapType(type);
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /**
     * snapshot (R8 name): the map draws nothing, so the snapshot is the map view as laid out, or
     * null when the view has no size yet. Delivered on the main thread.
     */
    public void l(maps.MapCallback callback) {
        Bitmap result = snapshot();
        new Handler(Looper.getMainLooper()).post(() -> callback.onSnapshotReady(result));
    }

    /** snapshot (R8 name) to a bitmap callback. */
    public void l(app.image.BitmapCallback callback) {
        Bitmap result = snapshot();
        new Handler(Looper.getMainLooper()).post(() -> callback.showBitmap(result));
    }

    private Bitmap snapshot() {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Bounds the camera shows: the last fitted bounds, or a small box around the target. */
    public LatLngBounds visibleRegion() {
        if (visibleBounds != null) {
            return visibleBounds;
        }
        double span = 180.0d / Math.pow(2.0d, zoom);
        return new LatLngBounds(new LatLng(cameraTarget.latitude - span, cameraTarget.longitude - span),
                new LatLng(cameraTarget.latitude + span, cameraTarget.longitude + span));
    }
}
