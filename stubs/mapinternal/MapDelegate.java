// Stand-in for Google Maps' map delegate. The map has no renderer here: the delegate's binder is the
// map's own and keeps what the calls set (padding, map callbacks), clears the map, and answers the
// projection and ground-overlay calls from the map state.
package mapinternal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.GoogleMap;

import java.util.HashMap;
import java.util.Map;

import mapmodel.OverlayOptions;
import mapmodel.VisibleArea;
import mapsdelegate.GroundOverlayBinder;

public class MapDelegate extends mapview.MapDelegate {
    public MapDelegate(GoogleMap map) {
        super(new Service(map));
    }

    /** The map side of the calls. */
    static final class Service extends Binder {
        private final GoogleMap map;
        /** Callback binders set on the map, by call code. */
        private final Map<Integer, IBinder> callbacks = new HashMap<>();

        Service(GoogleMap map) {
            this.map = map;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(mapsinternal.MapDelegateProxy.DESCRIPTOR);
            switch (code) {
                case 12: {
                    // addGroundOverlay
                    OverlayOptions options = data.readInt() == 0 ? null : OverlayOptions.CREATOR.createFromParcel(data);
                    GroundOverlayBinder overlay = new GroundOverlayBinder(map, options);
                    map.overlays.add(overlay);
                    reply.writeNoException();
                    reply.writeStrongBinder(overlay);
                    return true;
                }
                case 14:
                    // clear
                    map.j();
                    break;
                case 16:
                    // setMapType
                    map.setMapType(data.readInt());
                    break;
                case 26: {
                    // getProjection
                    reply.writeNoException();
                    reply.writeStrongBinder(new Projection(map));
                    return true;
                }
                case 39:
                    // setPadding
                    for (int i = 0; i < 4; i++) {
                        map.padding[i] = data.readInt();
                    }
                    break;
                default:
                    // listener setters and the like: keep the binder they carry
                    if (data.dataAvail() > 0) {
                        IBinder callback = data.readStrongBinder();
                        if (callback != null) {
                            callbacks.put(code, callback);
                        }
                    }
                    break;
            }
            reply.writeNoException();
            return true;
        }
    }

    /** IProjectionDelegate side: the visible region comes from the map's camera. */
    static final class Projection extends Binder {
        static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IProjectionDelegate";
        private final GoogleMap map;

        Projection(GoogleMap map) {
            this.map = map;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            if (code == 3) {
                // getVisibleRegion
                reply.writeInt(1);
                new VisibleArea(map.visibleRegion()).writeToParcel(reply, 0);
            }
            return true;
        }
    }
}
