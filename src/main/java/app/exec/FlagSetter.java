package app.exec;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Raises a flag when run, e.g. when the future of a queued job is cancelled, so the job can see
 * it should no longer run.
 */
public final class FlagSetter implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public FlagSetter(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
