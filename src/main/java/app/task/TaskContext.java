package app.task;

import android.os.RemoteException;

/**
 * The remote call of a Play services task request: runs against the connected client and completes
 * the completion source.
 */
public interface TaskContext {
    void accept(Object client, Object completionSource) throws RemoteException;
}
