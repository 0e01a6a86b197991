// Stand-in for Google Maps' IGroundOverlayDelegate proxy.
package mapsdelegate;

import android.os.IBinder;

import mapshape.ShapeDelegate;

public class GroundOverlayProxy extends ShapeDelegate implements GroundOverlayDelegate {
    public GroundOverlayProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
