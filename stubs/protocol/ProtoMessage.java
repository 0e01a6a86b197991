// Stand-in for the datatransport client-metrics message under a cleaner name (see app.metrics.MetricsSnapshot).
package protocol;

public interface ProtoMessage {
}
