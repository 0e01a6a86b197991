// Stand-in for datatransport's client-metrics TimeWindow under a cleaner name.
package app.metrics;

public class GlobalLogState {
    public final long startMs;
    public final long endMs;

    public GlobalLogState(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
