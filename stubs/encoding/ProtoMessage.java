// Stand-in for the datatransport client-metrics message under a cleaner name: the value the proto
// encoder registered for this class writes.
package encoding;

public interface ProtoMessage {
}
