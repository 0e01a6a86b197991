package errors;

import android.util.Log;

/**
 * The error callback of a stream whose failures need no answer on screen: the error is logged.
 * kind tells which stream it belongs to (25 for background loads).
 */
public final class ErrorConsumer implements Pa.b_2 {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        Log.w("ErrorConsumer", "stream " + kind + " failed", error instanceof Throwable ? (Throwable) error : null);
    }
}
