// Stand-in for com.google.android.gms.cloudmessaging.IMessengerCompat.Proxy (package-private
// constructor in the library) under an R8 name: the IMessengerCompat interface over a remote
// binder.
package o3;

import android.os.IBinder;
import android.os.IInterface;

public final class g_2 implements IInterface {
    private final IBinder remote;

    public g_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
