// Stand-in for the measurement SDK's main object (zzio, misnamed by R8 rename) under a cleaner name:
// its config, log, eligibility checker and trigger registrar; ensure* fail when one is missing.
package app.measurement;

public class BaseCameraBinding {
    public final ServiceConfig config;
    public final MeasurementLog logger;
    public final EligibilityChecker eligibilityChecker;
    public final TriggerRegistrar triggerRegistrar;

    public BaseCameraBinding(ServiceConfig config, MeasurementLog logger, EligibilityChecker eligibilityChecker,
            TriggerRegistrar triggerRegistrar) {
        this.config = config;
        this.logger = logger;
        this.eligibilityChecker = eligibilityChecker;
        this.triggerRegistrar = triggerRegistrar;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureRegistered(Object component) {
        ensureInitialized(component);
    }

    public static void ensureActive(Object component) {
        ensureInitialized(component);
    }
}
