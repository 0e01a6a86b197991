// Stand-in for Google Maps' IPolylineDelegate proxy (R8 name N3.d_2).
package N3;

import android.os.IBinder;

public class d_2 extends H3.a_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IPolylineDelegate";

    public d_2(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
