// Stand-in for a measurement SDK upload component under a cleaner name: counts itself as built in
// its service when initialized (once).
package app.measurement;

public class EventProcessor {
    public final AnalyticsService service;
    private boolean initialized;

    public EventProcessor(AnalyticsService service) {
        this.service = service;
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
        service.initializedCount++;
    }
}
