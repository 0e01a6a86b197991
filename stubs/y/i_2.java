// Stand-in for androidx.concurrent.futures CallbackToFutureAdapter.Completer under its R8 name:
// completes the future through the real completer.
package y;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class i_2<T> {
    public final CallbackToFutureAdapter.Completer<T> completer;

    public i_2(CallbackToFutureAdapter.Completer<T> completer) {
        this.completer = completer;
    }

    public boolean set(T value) {
        return completer.set(value);
    }

    public boolean setException(Throwable t) {
        return completer.setException(t);
    }

    public boolean setCancelled() {
        return completer.setCancelled();
    }
}
