package app.callbacks;

import android.util.Log;

/**
 * Error end of a subscription whose failure only needs recording: the error is logged.
 */
public final class CallbackError implements Pa.b_2 {

    public final int kind;

    public CallbackError(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        Log.e("CallbackError", "Request failed (" + kind + ")", (Throwable) error);
    }
}
