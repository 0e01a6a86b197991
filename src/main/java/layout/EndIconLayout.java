package layout;

import android.util.Log;

import app.callbacks.CallbackAdapter;
import app.detail.PostViewModel;

/**
 * A text stream event of a post, posted to the view model's main handler; kind picks it.
 * <p>
 * 17: appends the received chunk to the stream buffer the timer shows.
 * 18: the stream failed: stops the timer and clears loading.
 */
public final class EndIconLayout implements Runnable {
    public final int kind;
    public final CallbackAdapter callback;
    public final Object value;

    public EndIconLayout(int kind, CallbackAdapter callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        PostViewModel viewModel = (PostViewModel) callback.target;
        if (kind == 17) {
            if (viewModel.streamBuffer != null && value != null) {
                viewModel.streamBuffer.append((String) value);
            }
            return;
        }
        Log.w("PostViewModel", "stream failed", (Throwable) value);
        viewModel.cancelled = true;
        if (viewModel.timer != null) {
            viewModel.timer.cancel();
            viewModel.timer = null;
        }
        if (viewModel.loading) {
            viewModel.loading = false;
            viewModel.notifyChange(0);
        }
    }
}
