// Stand-in for the Play services binder proxy base (R8 name H3.a_2): makes calls on a service binder.
package H3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    public final IBinder binder;
    /** Interface descriptor. */
    public final String p;

    public a_2(IBinder binder, String descriptor) {
        this.binder = binder;
        this.p = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** A call parcel carrying the interface token. */
    public final Parcel N1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(p);
        return data;
    }

    /** Call with a reply; the data parcel is recycled. */
    public final Parcel u1(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Call whose reply is only checked for an exception. */
    public final void U3(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** One-way call; a dead service is reported unchecked. */
    public final void X(Parcel data, int code) {
        try {
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
