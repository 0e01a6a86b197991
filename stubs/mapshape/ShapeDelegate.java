// Stand-in for a Google Maps shape delegate proxy (ground overlay and the like).
package mapshape;

import android.os.IBinder;

import mapsinternal.DelegateProxy;

public class ShapeDelegate extends DelegateProxy {
    public ShapeDelegate(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
