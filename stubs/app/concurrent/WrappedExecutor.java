// Stand-in for an R8-renamed Executor wrapper (the executor a WorkManager-style serial executor
// runs on): execute hands on to the wrapped executor.
package app.concurrent;

import java.util.concurrent.Executor;

public final class WrappedExecutor implements Executor {
    private final Executor delegate;

    public WrappedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
