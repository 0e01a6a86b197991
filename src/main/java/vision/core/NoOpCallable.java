/*
 * The task handed to the model load; it does nothing and returns null.
 */
package vision.core;

import logging.DictRepository;

import java.util.concurrent.Callable;

public final class NoOpCallable implements Callable {
    public static final NoOpCallable INSTANCE = new NoOpCallable();

    @Override
    public final Object call() {
        DictRepository log = MobileVisionBase.LOG;
        return null;
    }
}
