/*
 * Links an operation to the future it finishes. set, setException and setCancelled each forward to
 * the future's delegate, and only when that call succeeds do they drop tag, future and
 * cancellationFuture. CompleterFuture.cancel takes a different path through
 * fireCancellationListeners: it drops tag and future but completes cancellationFuture, so
 * listeners waiting for a consumer-side cancel run.
 */
package app.futures;

/**
 * Finishes the future it was created for. After the first of set, setException or setCancelled
 * succeeds the completer lets go of the future, so later calls return false.
 */
public final class Completer<T> {
    public Object tag;
    public CompleterFuture<T> future;
    public CancellationFuture<Void> cancellationFuture;

    public boolean set(T value) {
        CompleterFuture<T> localFuture = future;
        boolean wasSet = localFuture != null && localFuture.delegate.set(value);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    public boolean setException(Throwable throwable) {
        CompleterFuture<T> localFuture = future;
        boolean wasSet = localFuture != null && localFuture.delegate.setException(throwable);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    public boolean setCancelled() {
        CompleterFuture<T> localFuture = future;
        // cancel(true) asks for interruption; it returns false, and nothing is dropped, when the
        // delegate already holds a result.
        boolean wasSet = localFuture != null && localFuture.delegate.cancel(true);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    void fireCancellationListeners() {
        tag = null;
        future = null;
        // Unlike setCompletedNormally, this path keeps cancellationFuture long enough to complete
        // it, which is how the producer hears of the cancel.
        CancellationFuture<Void> localCancellationFuture = cancellationFuture;
        if (localCancellationFuture != null) {
            localCancellationFuture.set(null);
        }
    }

    private void setCompletedNormally() {
        tag = null;
        future = null;
        cancellationFuture = null;
    }
}
