// Stand-in for a Play services status callback binder under a cleaner name: the remote side calls it
// once with a status code; 0 completes the task with null, anything else fails it.
package app.remote;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.TaskCompletionHolder;

public class ResultCallbackBinder extends Binder {
    public final TaskCompletionHolder source;

    public ResultCallbackBinder(TaskCompletionHolder source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        int status = data.readInt();
        if (status == 0) {
            source.d(null);
        } else {
            source.e(new RemoteException("status " + status));
        }
        return true;
    }
}
