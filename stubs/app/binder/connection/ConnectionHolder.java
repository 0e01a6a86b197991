// Stand-in for Play Core's ServiceConnectionManager under a cleaner name: binds to a Play service on
// first use, queues tasks (pending) until it is connected, counts its users (connectCount) and unbinds
// when the last one is done. All state is guarded by lock.
package app.binder.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import support.MultiCallback;
import task.TaskCallback;

/**
 * No method here changes connectCount or calls Context.unbindService, so a binding made in
 * handleConnected is kept; Play Core's manager unbinds from the service once its count of users
 * drops to zero.
 */
public class ConnectionHolder {
    public final Context context;
    public final MultiCallback logger;
    public final String name;
    public final Intent intent;
    public final Function<IBinder, IInterface> asInterface;
    public final Object lock = new Object();
    public final ArrayList<CallbackTask> pending = new ArrayList<>();
    public final Set<TaskCallback> callbacks = new HashSet<>();
    public final AtomicInteger connectCount = new AtomicInteger();
    public final AtomicReference<Object> binderRef = new AtomicReference<>();
    public final IBinder.DeathRecipient deathRecipient = new BinderDeathRecipient(this);
    public IInterface service;
    public ServiceConnection connection;
    public boolean bound;

    public ConnectionHolder(Context context, MultiCallback logger, String name, Intent intent,
            Function<IBinder, IInterface> asInterface) {
        this.context = context;
        this.logger = logger;
        this.name = name;
        this.intent = intent;
        this.asInterface = asInterface;
    }

    /** Runs task now when connected, else queues it and binds when not yet binding. */
    public static void handleConnected(ConnectionHolder holder, Object task) {
        CallbackTask callbackTask = (CallbackTask) task;
        if (holder.service == null && !holder.bound) {
            holder.logger.logInfo("Initiate binding to the service.");
            holder.pending.add(callbackTask);
            holder.connection = new Connection(holder);
            holder.bound = true;
            if (!holder.context.bindService(holder.intent, holder.connection, Context.BIND_AUTO_CREATE)) {
                holder.logger.logInfo("Failed to bind to the service.");
                holder.bound = false;
                for (CallbackTask queued : holder.pending) {
                    if (queued.callback != null) {
                        queued.callback.onFailure(new RemoteException(holder.name + " : Failed to bind to the service."));
                    }
                }
                holder.pending.clear();
            }
        } else if (holder.bound) {
            holder.logger.logInfo("Waiting to bind to the service.");
            holder.pending.add(callbackTask);
        } else {
            callbackTask.run();
        }
    }

    /** Fails every waiting caller: the connection is gone. */
    public void cleanup() {
        for (TaskCallback callback : callbacks) {
            callback.onFailure(new RemoteException(name + " : Binder has died."));
        }
        callbacks.clear();
    }

    private static final class Connection implements ServiceConnection {
        private final ConnectionHolder holder;

        Connection(ConnectionHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            holder.logger.logInfo("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
            synchronized (holder.lock) {
                holder.service = holder.asInterface.apply(binder);
                try {
                    binder.linkToDeath(holder.deathRecipient, 0);
                } catch (RemoteException e) {
                    holder.logger.logInfo("linkToDeath failed");
                }
                holder.bound = false;
                for (CallbackTask task : holder.pending) {
                    task.run();
                }
                holder.pending.clear();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            holder.logger.logInfo("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
            synchronized (holder.lock) {
                holder.service = null;
                holder.bound = false;
            }
        }
    }
}
