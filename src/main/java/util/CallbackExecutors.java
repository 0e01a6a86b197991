package util;

import java.util.concurrent.Executor;

/**
 * The executor image loads deliver their results on: the main thread.
 */
public final class CallbackExecutors {
    public static final Executor DEFAULT_EXECUTOR = com.bumptech.glide.util.Executors.mainThreadExecutor();

    private CallbackExecutors() {
    }
}
