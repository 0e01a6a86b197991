// Stand-in for Google Maps' IGoogleMapDelegate proxy.
package mapsinternal;

import android.os.IBinder;

public class MapDelegateProxy extends DelegateProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public MapDelegateProxy(IBinder binder) {
        super(binder, DESCRIPTOR, 3);
    }
}
