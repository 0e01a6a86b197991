package app.callback;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * Posted to the caller's handler when a font request succeeded: hands the loaded typeface to the
 * listener. The failure counterpart is app.result.ResultTask.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object listener;
    public final Object value;

    public CallbackTask(int kind, Object listener, Object value) {
        this.kind = kind;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) listener).onTypefaceRetrieved((Typeface) value);
    }
}
