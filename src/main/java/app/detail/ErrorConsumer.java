package app.detail;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error end of the background loads of a post row (tags, comments, owner status, favourite
 * events): the row keeps what it shows, the failure is only logged.
 */
public final class ErrorConsumer implements Consumer {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        Log.w("PostLoad", "load " + kind + " failed: " + error.getMessage());
    }
}
