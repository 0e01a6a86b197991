// Stand-in for datatransport's ClientMetrics under a cleaner name.
package app.metrics;

import java.util.List;

public class MetricsSnapshot implements encoding.ProtoMessage, protocol.ProtoMessage {
    public final GlobalLogState window;
    public final List<LogEventDroppedBatch> logSourceMetrics;
    public final StorageMetrics globalMetrics;
    public final String appNamespace;

    public MetricsSnapshot(GlobalLogState window, List<LogEventDroppedBatch> logSourceMetrics, StorageMetrics globalMetrics,
            String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
