package app.result;

import androidx.core.provider.FontsContractCompat;

/**
 * Posted to the caller's handler when a font request failed: tells the listener the failure
 * code.
 */
public final class ResultTask implements Runnable {
    public final int code;
    public final int kind;
    public final Object listener;

    public ResultTask(int code, int kind, Object listener) {
        this.code = code;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) listener).onTypefaceRequestFailed(code);
    }
}
