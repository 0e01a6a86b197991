// Stand-in for a Play services AIDL service proxy under a cleaner name (see ipc.BinderProxy).
package app.remote;

import android.os.IBinder;

public class RemoteServiceProxy extends BaseBinderProxy {
    public RemoteServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
