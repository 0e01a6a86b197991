// Stand-in for Google Play services' IObjectWrapper.Stub under a cleaner name: the wrapper behind a
// binder, the local one when the binder lives in this process.
package wrapping;

import android.os.IBinder;
import android.os.IInterface;

import mapsinternal.DelegateProxy;

public final class WrapperStub {
    private WrapperStub() {
    }

    /** A null binder gives null. */
    public static WrappedObject fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(WrappedObject.DESCRIPTOR);
        if (local instanceof WrappedObject) {
            return (WrappedObject) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy extends DelegateProxy implements WrappedObject {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 3);
        }
    }
}
