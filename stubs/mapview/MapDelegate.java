// Stand-in for Google Maps' map delegate proxy under a second app name.
package mapview;

import android.os.IBinder;

import mapsinternal.MapDelegateProxy;

public class MapDelegate extends MapDelegateProxy {
    public MapDelegate(IBinder binder) {
        super(binder);
    }
}
