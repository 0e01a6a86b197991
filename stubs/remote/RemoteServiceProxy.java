// Stand-in for the measurement service's AIDL proxy under a cleaner name (see binder.RemoteService).
package remote;

import android.os.IBinder;

public class RemoteServiceProxy extends binder.RemoteService {
    public RemoteServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }
}
