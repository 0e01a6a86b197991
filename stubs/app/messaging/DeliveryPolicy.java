// Stand-in for FCM's direct executor under a cleaner name: DEFAULT runs a job on the calling thread.
package app.messaging;

import java.util.concurrent.Executor;

public final class DeliveryPolicy {
    public static final Executor DEFAULT = Runnable::run;

    private DeliveryPolicy() {
    }
}
