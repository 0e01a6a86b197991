/*
 * Runs one of two teardown steps chosen by mode. Mode 0 releases one use of a ConnectionHolder's
 * connection, unbinding and cleaning up when the last user leaves. Any other mode treats target as
 * a ServiceRecord and detaches the death recipient from its holder's service binder, clearing the
 * service and bound flag.
 */
package app.binder.connection;

import services.ServiceRecord;

public final class UnbindTask extends CallbackTask {
    public final int mode;
    public final Object target;

    public UnbindTask(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0: {
                ConnectionHolder holder = (ConnectionHolder) target;
                synchronized (holder.lock) {
                    // The count is decremented only while positive: 2 becomes 1 and the connection
                    // stays open, while 1 becomes 0, or a count already at 0, falls through to
                    // unbind and cleanup.
                    if (holder.connectCount.get() > 0 && holder.connectCount.decrementAndGet() > 0) {
                        ((ConnectionHolder) target).logger.logInfo("Leaving the connection open for other ongoing calls.");
                    } else {
                        // unbindService runs only when a service is still set; cleanup runs in
                        // both cases.
                        if (((ConnectionHolder) target).service != null) {
                            ((ConnectionHolder) target).logger.logInfo("Unbind from service.");
                            ((ConnectionHolder) target).context.unbindService(((ConnectionHolder) target).connection);
                            ((ConnectionHolder) target).bound = false;
                            ((ConnectionHolder) target).service = null;
                            ((ConnectionHolder) target).connection = null;
                        }
                        ((ConnectionHolder) target).cleanup();
                    }
                }
                break;
            }
            default: {
                ServiceRecord serviceRecord = (ServiceRecord) target;
                ConnectionHolder holder = (ConnectionHolder) serviceRecord.holder;
                holder.logger.logInfo("unlinkToDeath");
                holder.service.asBinder().unlinkToDeath(holder.deathRecipient, 0);
                holder.service = null;
                holder.bound = false;
                break;
            }
        }
    }
}
