// Stand-in for Google Maps' IPolylineDelegate proxy under the app's name.
package mapdelegates;

import android.os.IBinder;

import mapsinternal.DelegateProxy;

public class PolylineDelegate extends DelegateProxy {
    public PolylineDelegate(IBinder binder) {
        super(binder, N3.d_2.DESCRIPTOR, 3);
    }
}
