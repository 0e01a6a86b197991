package scroll;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers a call's outcome to its callback on the callback executor. Mode 1 carries the response,
 * mode 2 the failure.
 */
public final class ScrollTask implements Runnable {
    public final Object owner;
    public final Callback callback;
    public final Object value;
    public final int mode;

    public ScrollTask(Object owner, Callback callback, Object value, int mode) {
        this.owner = owner;
        this.callback = callback;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            callback.onResponse(null, (Response) value);
        } else {
            callback.onFailure(null, (Throwable) value);
        }
    }
}
