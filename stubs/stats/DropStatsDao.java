// Stand-in for datatransport's ClientHealthMetricsStore under a cleaner name: counts dropped events.
package stats;

import app.metrics.DropReason;

public interface DropStatsDao {
    void upsertDrop(String logSource, long count, DropReason reason);
}
