package store;

/**
 * Store of the client health counters that go out with each upload.
 */
public interface StatsStore extends com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore {
}
