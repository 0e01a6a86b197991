// Stand-in for the pending reply of Play services' cloud-messaging Rpc (com.google.android.gms.cloudmessaging,
// not served) under the name the merged runnable uses: a TaskCompletionSource; SwitchTask kind 27 fails it
// with a timeout when no reply came.
package app.rpc;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public class FrameCallback extends TaskCompletionSource<Bundle> {
    /** False when the reply already came (or failed) first. */
    public boolean trySetError(Exception exception) {
        return trySetException(exception);
    }
}
