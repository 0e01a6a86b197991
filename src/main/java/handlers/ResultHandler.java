package handlers;

import android.util.Log;

/**
 * Error end of a subscription whose failure only needs recording: the error is logged.
 */
public final class ResultHandler implements Pa.b_2 {

    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        Log.e("ResultHandler", "Request failed (" + kind + ")", (Throwable) error);
    }
}
