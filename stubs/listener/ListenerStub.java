// Stand-in for the Play services measurement event-listener AIDL stub under a cleaner name: a Binder that
// unpacks transaction 1 (event id, extras bundle) and hands it to the EventListener.
package listener;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ListenerStub extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IEventHandlerProxy";

    public final EventListener listener;

    public ListenerStub(EventListener listener) {
        this.listener = listener;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int eventId = data.readInt();
        Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        listener.onEventReceived(eventId, extras);
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
