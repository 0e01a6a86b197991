// Stand-in for a Play services service proxy under an R8 name (x3.e_2): the binder proxy (H3.a_2)
// that TaskDispatcher and DispatchHandler send their request parcels through.
package x3;

import android.os.IBinder;

public class e_2 extends H3.a_2 {
    public e_2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
