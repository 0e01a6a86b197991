package remote;

import android.os.RemoteException;

/**
 * Sends one request to a bound remote service and completes completion with its answer.
 */
public interface TaskContext {
    void sendRequest(Object request, Object completion) throws RemoteException;
}
