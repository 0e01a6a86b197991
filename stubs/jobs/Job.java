// Stand-in for datatransport's SynchronizationGuard.CriticalSection under a cleaner name.
package jobs;

public interface Job {
    Object execute();
}
