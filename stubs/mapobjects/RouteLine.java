// Stand-in for Google Maps' Polyline under the app's name. The map draws nothing; the line keeps its
// points, width, colour and z-index, read and changed through its delegates.
package mapobjects;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import mapdelegates.PolylineDelegate;

public class RouteLine extends V3.j_2 {
    /** Polyline delegate under the app's name (same line as a). */
    public final Object delegate;
    public List<LatLng> points;
    public float width;
    public int color;
    public float zIndex;
    private final GoogleMap map;

    public RouteLine(GoogleMap map, List<LatLng> points, float width, int color, float zIndex) {
        this(map, points, width, color, zIndex, new Service[1]);
    }

    private RouteLine(GoogleMap map, List<LatLng> points, float width, int color, float zIndex, Service[] holder) {
        super(new N3.d_2(holder[0] = new Service()));
        holder[0].line = this;
        this.delegate = new PolylineDelegate(holder[0]);
        this.map = map;
        this.points = new ArrayList<>(points);
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
    }

    /** Takes the line off the map. */
    public void remove() {
        map.polylines.remove(this);
    }

    /** IPolylineDelegate side. */
    static final class Service extends Binder {
        RouteLine line;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(N3.d_2.DESCRIPTOR);
            reply.writeNoException();
            switch (code) {
                case 1:
                    line.remove();
                    break;
                case 3:
                    line.points = data.createTypedArrayList(LatLng.CREATOR);
                    break;
                case 4:
                    reply.writeTypedList(line.points);
                    break;
                case 5:
                    line.width = data.readFloat();
                    break;
                case 6:
                    reply.writeFloat(line.width);
                    break;
                case 7:
                    line.color = data.readInt();
                    break;
                case 8:
                    reply.writeInt(line.color);
                    break;
                case 9:
                    line.zIndex = data.readFloat();
                    break;
                // Any other call, such as reading the z-index or setting visibility, pattern or
                // caps, changes nothing and returns no value, unlike a Maps polyline.
                default:
                    break;
            }
            return true;
        }
    }
}
