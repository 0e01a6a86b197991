package app.db.query;

import io.reactivex.Scheduler;

/**
 * The worker a delaying StateHolder (variant 5) runs its deliveries on, so they reach the
 * downstream one at a time and in order.
 */
public final class SchedulerSource {
    public final Scheduler.Worker scheduler;

    public SchedulerSource(Scheduler.Worker scheduler) {
        this.scheduler = scheduler;
    }
}
