// Stand-in for Play services' GoogleApi.Settings.DEFAULT_SETTINGS under a cleaner name.
package app.service;

public final class ServiceDefaults {
    public static final ServiceConfig DEFAULT = new ServiceConfig(null);

    private ServiceDefaults() {
    }
}
