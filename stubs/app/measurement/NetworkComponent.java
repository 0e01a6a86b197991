// Stand-in for the measurement SDK's network component under a cleaner name (nothing is sent): counts
// itself as built in its service when initialized (once).
package app.measurement;

public class NetworkComponent {
    public final AnalyticsService service;
    public final int kind;
    private boolean initialized;

    public NetworkComponent(AnalyticsService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
        service.initializedCount++;
    }
}
