package store;

/**
 * Store of the client health counters that go out with each upload.
 */
public interface StatsStore {
}
