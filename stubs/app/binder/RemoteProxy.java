// Stand-in for a Play services AIDL proxy under a cleaner name (see ipc.BinderProxy).
package app.binder;

import android.os.IBinder;

public class RemoteProxy extends ipc.BinderProxy {
    public RemoteProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
