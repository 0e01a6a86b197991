package callbacks;

import android.util.Log;

import java.util.concurrent.Callable;

/**
 * Small tarot-screen helpers picked by kind. Kind 9 (a Callable, run on the IO scheduler) is the
 * start-up step: it waits LAYOUT_DELAY_MS so the card view has been measured before the deck is
 * laid out from its size, then answers whether today's free reading is still unused. Kind 25 (a
 * Consumer) is the error side of a background step whose failure needs no message: the error is
 * only logged.
 */
public final class SharedCallback implements Callable<Boolean>, io.reactivex.functions.Consumer {
    public static final long LAYOUT_DELAY_MS = 300L;

    public final int kind;

    public SharedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean call() throws InterruptedException {
        Thread.sleep(LAYOUT_DELAY_MS);
        // The read-only day check: false once today's free reading was taken.
        return (Boolean) new sources.ApiResult(new app.work.TaskDispatcher(9), 1).blockingGet();
    }

    @Override
    public void accept(Object error) {
        Log.w("SharedCallback", "background step failed", (Throwable) error);
    }
}
