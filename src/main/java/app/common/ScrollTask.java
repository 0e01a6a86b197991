package app.common;

import java.util.concurrent.atomic.AtomicBoolean;

import app.futures.Completer;
import kotlin.jvm.functions.Function0;

/**
 * A job queued on an executor for a future: unless the future was cancelled first (cancelled
 * set), it runs block and completes the future with its value, or with what it threw.
 */
public final class ScrollTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final Completer completer;
    public final Function0 block;
    public final int kind;

    public ScrollTask(AtomicBoolean cancelled, Completer completer, Function0 block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
