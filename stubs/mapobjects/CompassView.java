// Stand-in for Google Maps' Marker under the app's name. The map draws nothing; the marker keeps its
// position, title, anchor, icon and info-window state, read and changed through its delegates.
package mapobjects;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import mapdelegates.MarkerDelegate;

public class CompassView extends V3.g_2 {
    /** Marker delegate under the app's name (same marker as a). */
    public final Object delegate;
    public LatLng position;
    public String title;
    public final float anchorU;
    public final float anchorV;
    public final Object icon;
    public final float zIndex;
    public boolean infoWindowShown;
    public float rotation;
    private final GoogleMap map;

    public CompassView(GoogleMap map, LatLng position, String title, float anchorU, float anchorV, Object icon, float zIndex) {
        this(map, position, title, anchorU, anchorV, icon, zIndex, new Service[1]);
    }

    private CompassView(GoogleMap map, LatLng position, String title, float anchorU, float anchorV, Object icon, float zIndex, Service[] holder) {
        super(new N3.a_2(holder[0] = new Service()));
        holder[0].marker = this;
        this.delegate = new MarkerDelegate(holder[0]);
        this.map = map;
        this.position = position;
        this.title = title;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.icon = icon;
        this.zIndex = zIndex;
    }

    /** Marker.setRotation: the heading, in degrees clockwise, the marker icon is turned to. */
    public void setHeading(float heading) {
        this.rotation = heading;
    }

    /** Takes the marker off the map. */
    public void remove() {
        map.markers.remove(this);
    }

    /** IMarkerDelegate side. */
    static final class Service extends Binder {
        CompassView marker;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(N3.a_2.DESCRIPTOR);
            reply.writeNoException();
            switch (code) {
                case 1:
                    marker.remove();
                    break;
                case 3:
                    if (data.readInt() != 0) {
                        marker.position = LatLng.CREATOR.createFromParcel(data);
                    }
                    break;
                case 4:
                    reply.writeInt(1);
                    marker.position.writeToParcel(reply, 0);
                    break;
                case 5:
                    marker.title = data.readString();
                    break;
                case 6:
                    reply.writeString(marker.title);
                    break;
                case 11:
                    marker.infoWindowShown = true;
                    break;
                case 12:
                    marker.infoWindowShown = false;
                    break;
                case 13:
                    reply.writeInt(marker.infoWindowShown ? 1 : 0);
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
