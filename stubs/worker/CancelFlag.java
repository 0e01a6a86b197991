// Stand-in for the cancel listener of WorkManager's executeAsync under a cleaner name: once the
// future is done (cancelled before the block ran), the flag tells the block not to start.
package worker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelFlag implements Runnable {

    public final AtomicBoolean flag;
    public final int kind;

    public CancelFlag(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
