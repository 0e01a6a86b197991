// Stand-in for the Play services telemetry service proxy (not served) under a cleaner name: the AIDL proxy the
// telemetry log is sent through.
package proxy;

import android.os.IBinder;

public class Proxy extends binder.BinderProxy {
    public Proxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
