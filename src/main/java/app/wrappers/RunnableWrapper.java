package app.wrappers;

/**
 * Wraps a runnable in a new object, so the queue holds an entry that can be found and removed by
 * identity even when the same runnable is submitted twice.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public RunnableWrapper(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        return this.runnable.toString();
    }
}
