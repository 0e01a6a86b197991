// Stand-in for the measurement SDK's install-referrer/purchase listener under a cleaner name: the
// service it reschedules.
package app.measurement;

public class PurchaseReceiver {
    public final Object service;

    public PurchaseReceiver(AnalyticsService service) {
        this.service = service;
    }
}
