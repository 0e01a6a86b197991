// Stand-in for datatransport's EventStore under a cleaner name; it is the real interface.
package sync;

public interface FactoryV2 extends com.google.android.datatransport.runtime.scheduling.persistence.EventStore {
}
