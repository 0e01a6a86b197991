package app.db.query;

/**
 * One delivery a delaying StateHolder (variant 5) puts on its worker. kind 4 hands the error to
 * the holder's downstream and then stops the worker, as nothing may follow an error; kind 5 hands
 * the value on.
 */
public final class SerializedTask implements Runnable {
    public final int kind;
    public final StateHolder holder;
    public final Object value;

    public SerializedTask(int kind, StateHolder holder, Object value) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void run() {
        ErrorSink downstream = (ErrorSink) holder.second;
        if (kind == 4) {
            try {
                downstream.onError((Throwable) value);
            } finally {
                ((SchedulerSource) holder.third).scheduler.dispose();
            }
        } else {
            downstream.scheduleTimeout(value);
        }
    }
}
