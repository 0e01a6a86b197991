package app.futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * A future completed from outside: set and setException are open to any caller.
 */
public class CancellationFuture<V> extends AbstractResolvableFuture<V> {

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
