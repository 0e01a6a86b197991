// Door to firebase-common's ExecutorsRegistrar, whose shared executors are package-private in the
// served AAR (R8 names a = background, b = lite, c = blocking).
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrarAccess {
    private ExecutorsRegistrarAccess() {
    }

    public static Lazy<ScheduledExecutorService> background() {
        return ExecutorsRegistrar.BG_EXECUTOR;
    }

    public static Lazy<ScheduledExecutorService> lite() {
        return ExecutorsRegistrar.LITE_EXECUTOR;
    }

    public static Lazy<ScheduledExecutorService> blocking() {
        return ExecutorsRegistrar.BLOCKING_EXECUTOR;
    }
}
