// Stand-in for datatransport's SynchronizationGuard as handed to a scheduler, under a cleaner
// name; it is the real interface.
package sync;

public interface SyncConfig extends Guard {
}
