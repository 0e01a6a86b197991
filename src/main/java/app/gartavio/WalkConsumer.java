/*
 * Receives values from map-related streams and applies them to the activity's Google Map, with the
 * kind deciding what the value means. Kind 0 places the start marker from a LatLng. Kind 1 handles
 * an error by removing the start and heading markers, and any other kind takes the recorded trail
 * of points. For a trail, the first point gets a route marker with the poop and pee markers drawn
 * alongside it. Two or more points build or refresh the recorded polyline stored in
 * recordingSession.
 */
package app.gartavio;

import app.util3.DensityUtil;
import app.util3.MarkerIconFactory;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.garlador.client.ui.walk.WalkMainActivity;

import java.util.List;

public final class WalkConsumer implements Pa.b_2 {
    public final int kind;
    public final WalkMainActivity activity;

    public WalkConsumer(WalkMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object data) {
        switch (kind) {
            case 0 -> {
                WalkMainActivity.placeStartMarker(activity, (LatLng) data);
            }

            case 1 -> {
                Throwable throwable = (Throwable) data;
                WalkMainActivity target = activity;
                // The heading marker is removed only when a start marker exists. Its animator is
                // cancelled first so it stops driving a marker that is about to go.
                if (target.startMarker != null) {
                    target.startMarker.remove();
                    target.startMarker = null;
                    if (target.headingMarker != null) {
                        if (target.headingAnimator != null) {
                            target.headingAnimator.cancel();
                            target.headingAnimator = null;
                        }
                        target.headingMarker.remove();
                        target.headingMarker = null;
                    }
                }
            }

            default -> {
                List<LatLng> trail = (List) data;
                WalkMainActivity target = activity;
                if (target.googleMap != null) {
                    // The route marker is created once, from the first point, so later trails
                    // leave it in place. An empty trail adds nothing.
                    if (!trail.isEmpty() && target.routeMarker == null) {
                        GoogleMap map = target.googleMap;
                        V3.h_2 pin = new V3.h_2();
                        LatLng latLng = trail.get(0);
                        if (latLng == null) {
                            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                        }
                        pin.a = latLng;
                        pin.s = 0.5f;
                        pin.x = 0.5f;
                        pin.q = MarkerIconFactory.fromResource(2131231383);
                        target.routeMarker = map.d(pin);
                        target.drawPoopMarkers();
                        target.drawPeeMarkers();
                    }

                    // A single point cannot form a line, so a one-point trail gets only the
                    // marker.
                    if (trail.size() > 1) {
                        V3.j_2 seg = target.recordingSession;
                        // The first time, a polyline 5 dp wide is built from every point. After
                        // that the existing line is updated in place.
                        if (seg == null) {
                            GoogleMap map = target.googleMap;
                            V3.k trackLine = new V3.k();
                            trackLine.c = DensityUtil.dpToPx(5.0f);
                            trackLine.p = target.getColor(2131099717);
                            for (LatLng latLng : trail) {
                                trackLine.a.add(latLng);
                            }
                            target.recordingSession = map.e(trackLine);
                        } else {
                            List<LatLng> storedPositions;
                            // Reads the polyline's points through the maps binder interface.
                            try {
                                H3.a_2 segment = (N3.d_2) seg.a;
                                Parcel parcel = segment.u1(segment.N1(), 4);
                                storedPositions = parcel.createTypedArrayList(LatLng.CREATOR);
                                parcel.recycle();
                            } catch (RemoteException e) {
                                // A failed binder call is rethrown wrapped in an unchecked
                                // exception.
                                throw new Fc.p_2(e, 7);
                            }
                            // Points are replaced only when the counts differ. A stored line of 9
                            // points and a trail of 10 rewrites the whole list, while equal counts
                            // leave the line alone even if the points differ.
                            if (storedPositions.size() != trail.size()) {
                                V3.j_2 polyline = target.recordingSession;
                                polyline.getClass();
                                // Replaces the polyline's points through the maps binder interface.
                                try {
                                    H3.a_2 segment = (N3.d_2) polyline.a;
                                    Parcel parcel = segment.N1();
                                    parcel.writeTypedList(trail);
                                    segment.U3(parcel, 3);
                                } catch (RemoteException e) {
                                    throw new Fc.p_2(e, 7);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
