/*
 * Registers a callback with a ConnectionHolder and starts or joins its connection. Under the
 * holder's lock it adds callback2 to the holder's callbacks, posts a WalkEventHandler for it on
 * that callback's dispatcher, raises the connect count and passes the deferred binding to
 * ConnectionHolder.handleConnected.
 */
package app.binder.connection;

import app.db.query.WalkEventHandler;

import task.TaskCallback;

import deferred.DeferredBinding;

public final class ServiceConnectTask extends CallbackTask {
    public final TaskCallback callback2;
    public final DeferredBinding deferred;
    public final ConnectionHolder owner;

    public ServiceConnectTask(ConnectionHolder owner, TaskCallback callback, TaskCallback taskCallback2, DeferredBinding deferredBinding) {
        // The first callback only receives failures from execute(); callback2 is the one
        // registered with the holder.
        super(callback);
        this.callback2 = taskCallback2;
        this.deferred = deferredBinding;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ConnectionHolder holder = this.owner;
        TaskCallback callb = this.callback2;
        synchronized (holder.lock) {
            holder.callbacks.add(callb);
            callb.dispatcher.post(new WalkEventHandler(holder, callb));
            // getAndIncrement returns the old count, so only the first caller sees 0; later
            // callers only log before joining.
            if (this.owner.connectCount.getAndIncrement() > 0) {
                this.owner.logger.logInfo("Already connected to the service.");
            }
            ConnectionHolder.handleConnected(this.owner, this.deferred);
        }
    }
}
