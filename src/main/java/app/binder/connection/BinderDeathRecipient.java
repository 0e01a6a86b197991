/*
 * Reacts to the death of a bound service's binder by failing every pending task of the owning
 * ConnectionHolder with a RemoteException that names the holder. It then empties the pending list
 * and runs the holder's cleanup under the holder's lock.
 */
package app.binder.connection;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

import task.TaskCallback;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final ConnectionHolder owner;

    public BinderDeathRecipient(ConnectionHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void binderDied() {
        ConnectionHolder holder = this.owner;
        holder.logger.logInfo("reportBinderDeath");
        if (holder.binderRef.get() != null) {
            throw new ClassCastException();
        }
        holder.logger.logInfo("%s : Binder has died.", holder.name);
        // Each pending task gets its own exception; tasks built without a callback are passed over
        // without a report.
        for (CallbackTask pendingTask : (ArrayList<CallbackTask>) holder.pending) {
            String valueOf = String.valueOf(holder.name);
            RemoteException remoteException = new RemoteException(valueOf.concat(" : Binder has died."));
            TaskCallback taskCallback = pendingTask.callback;
            if (taskCallback != null) {
                taskCallback.onFailure(remoteException);
            }
        }
        // The list is cleared only after every callback has run, and cleanup comes last, under the
        // same lock the connect and unbind tasks take.
        holder.pending.clear();
        synchronized (holder.lock) {
            holder.cleanup();
        }
    }
}
