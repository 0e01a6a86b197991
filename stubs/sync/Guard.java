// Stand-in for datatransport's SynchronizationGuard under a cleaner name; it is the real interface.
package sync;

public interface Guard extends com.google.android.datatransport.runtime.synchronization.SynchronizationGuard {
}
