// Stand-in for the Play services AIDL proxy base under a cleaner name (see ipc.BinderProxy).
package app.binder;

import android.os.IBinder;

public class BinderProxy extends ipc.BinderProxy {
    public BinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
