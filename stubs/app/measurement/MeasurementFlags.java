// Stand-in for the measurement SDK's flag table under a cleaner name: staleTriggerUriAge = age after
// which stored trigger URIs are dropped (a week); updateBeforeCancel = order of the background steps.
package app.measurement;

public final class MeasurementFlags {
    public static final Flag staleTriggerUriAge = new Flag("measurement.rb.stale_trigger_uri_age_ms", 604800000L);
    public static final Flag updateBeforeCancel = new Flag("measurement.upload.update_before_cancel", Boolean.TRUE);

    private MeasurementFlags() {
    }
}
