// Stand-in for Play services' IStatusCallback stub under an R8 name (x3.f_2), kind 0: the binder the
// service answers on; onResult(Status) completes the task source with null on success, else with an
// ApiException for the status.
package x3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class f_2 extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback";

    public final c4.h_2 taskSource;
    public final int kind;

    public f_2(c4.h_2 taskSource, int kind) {
        this.taskSource = taskSource;
        this.kind = kind;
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
        Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
        onResult(status);
        return true;
    }

    public void onResult(Status status) {
        if (status != null && status.isSuccess()) {
            taskSource.d(null);
        } else {
            taskSource.e(new ApiException(status != null ? status : Status.RESULT_INTERNAL_ERROR));
        }
    }
}
