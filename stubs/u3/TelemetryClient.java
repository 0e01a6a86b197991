package u3;

public class TelemetryClient {
}
