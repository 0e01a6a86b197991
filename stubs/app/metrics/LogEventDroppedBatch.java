// Stand-in for datatransport's client-metrics LogSourceMetrics under a cleaner name: the drops of one
// log source.
package app.metrics;

import java.util.List;

public class LogEventDroppedBatch {
    /** The protobuf field tag of the drop list. */
    public static final int defaultValue = 2;

    public final String logSource;
    public final List<LogEventDropped> logEventDropped;

    public LogEventDroppedBatch(String logSource, List<LogEventDropped> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
