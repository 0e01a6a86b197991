// Stand-in for Google Maps' IMarkerDelegate proxy (R8 name N3.a_2).
package N3;

import android.os.IBinder;

public class a_2 extends H3.a_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public a_2(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
