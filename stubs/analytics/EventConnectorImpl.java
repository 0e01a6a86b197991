package analytics;

public class EventConnectorImpl {
}
