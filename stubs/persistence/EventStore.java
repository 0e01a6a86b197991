// Stand-in for datatransport's EventStore under a cleaner name; it is the real interface.
package persistence;

public interface EventStore extends com.google.android.datatransport.runtime.scheduling.persistence.EventStore {
}
