// Stand-in for a measurement SDK component (zzjt) under a cleaner name: the service it belongs to.
package measurement;

public class ServiceBundle {
    public final MeasurementService service;

    public ServiceBundle(MeasurementService service) {
        this.service = service;
    }
}
