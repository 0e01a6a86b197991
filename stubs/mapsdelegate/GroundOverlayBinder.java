// Stand-in for Google Maps' ground overlay on the map side: keeps the overlay's options; removing it
// takes it off the map.
package mapsdelegate;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.maps.GoogleMap;

import mapmodel.OverlayOptions;

public class GroundOverlayBinder extends Binder {
    /** Class-loader marker read before parcel reads. */
    public static final int flag = 0;

    public final OverlayOptions options;
    private final GoogleMap map;

    public GroundOverlayBinder(GoogleMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(GroundOverlayDelegate.DESCRIPTOR);
        if (code == 1) {
            map.overlays.remove(this);
        } else if (code == 7 && options != null) {
            options.transparency = data.readFloat();
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
