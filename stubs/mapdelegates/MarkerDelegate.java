// Stand-in for Google Maps' IMarkerDelegate proxy under the app's name.
package mapdelegates;

import android.os.IBinder;

import mapsinternal.DelegateProxy;

public class MarkerDelegate extends DelegateProxy {
    public MarkerDelegate(IBinder binder) {
        super(binder, N3.a_2.DESCRIPTOR, 3);
    }
}
