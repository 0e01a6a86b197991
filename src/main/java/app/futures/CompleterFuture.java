/*
 * Gives consumers a ListenableFuture over a CancellationFuture. get, isDone, addListener and
 * toString pass straight to delegate. The Completer finishes delegate directly, while cancel here
 * first cancels delegate and then, only if that succeeded and the completer is still reachable,
 * calls fireCancellationListeners on it.
 */
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future handed to consumers of a Completer. Its result lives in delegate; cancelling it tells
 * the completer, whose cancellation listeners then run.
 */
public final class CompleterFuture<T> implements ListenableFuture<T> {
    /**
     * Weak, so this future does not keep the completer alive; pendingToString reports when the
     * completer has been collected.
     */
    public final WeakReference<Completer<T>> completerRef;
    public final CancellationFuture<T> delegate = new CancellationFuture<T>() {
        @Override
        protected String pendingToString() {
            // pendingToString is only consulted while delegate is still pending; it shows the
            // completer's tag so a stuck future can be traced to its operation.
            Completer<T> completer = completerRef.get();
            if (completer == null) {
                return "Completer object has been garbage collected, future will fail soon";
            }
            return "tag=[" + completer.tag + "]";
        }
    };

    public CompleterFuture(Completer<T> completer) {
        this.completerRef = new WeakReference<>(completer);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The completer is taken from the reference before cancelling, so it stays strongly held
        // across the cancel and cannot vanish between the two steps.
        Completer<T> completer = completerRef.get();
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null) {
            completer.fireCancellationListeners();
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
