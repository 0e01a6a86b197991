// Stand-in for the Play services AIDL proxy base under a cleaner name: createParcel = obtainData
// (see ipc.BinderProxy).
package binder;

import android.os.IBinder;
import android.os.Parcel;

public class RemoteService extends ipc.BinderProxy {
    public RemoteService(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public Parcel createParcel() {
        return obtainData();
    }
}
