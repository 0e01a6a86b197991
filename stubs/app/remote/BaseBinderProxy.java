// Stand-in for the Play services AIDL proxy base under a cleaner name (see ipc.BinderProxy).
package app.remote;

import android.os.IBinder;

public class BaseBinderProxy extends ipc.BinderProxy {
    public BaseBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
