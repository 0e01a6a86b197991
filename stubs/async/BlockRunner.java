// Stand-in for the runnable of WorkManager's executeAsync under a cleaner name: unless the future
// was cancelled first, runs the block and completes the future with its result or its failure.
package async;

import java.util.concurrent.atomic.AtomicBoolean;

import app.futures.Completer;
import kotlin.jvm.functions.Function0;

public final class BlockRunner implements Runnable {

    public final AtomicBoolean cancelled;
    public final Completer completer;
    public final Function0 block;

    public BlockRunner(AtomicBoolean cancelled, Completer completer, Function0 block) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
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
