// Stand-in for datatransport's DefaultScheduler under a cleaner name: the event store events are put
// in and the work scheduler that uploads them later.
package app.scheduling;

public class EventPersister {
    public final Object eventStore;
    public final WorkScheduler workScheduler;

    public EventPersister(Object eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }

    /** Stand-in for datatransport's WorkScheduler: schedules the upload of a context's events. */
    public interface WorkScheduler {
        void schedule(runtime.RetryPolicy context, int attemptNumber, boolean force);
    }
}
