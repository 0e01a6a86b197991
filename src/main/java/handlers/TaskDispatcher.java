package handlers;

import android.util.Log;

/**
 * Error end of a subscription whose failure only needs recording: the error is logged.
 */
public final class TaskDispatcher implements Pa.b_2 {

    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        Log.e("TaskDispatcher", "Request failed (" + kind + ")", (Throwable) error);
    }
}
