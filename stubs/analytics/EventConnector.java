package analytics;

public class EventConnector {
}
