// Stand-in for Crashlytics' SettingsRequest under a cleaner name (Crashlytics is not served): the app
// and device facts a settings request sends; instanceId is the build's instance identifier.
package config;

public final class SettingsQuery {
    public final String googleAppId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    public final String installationId;
    public final String instanceId;
    public final String displayVersion;
    public final String buildVersion;
    public final int source;

    public SettingsQuery(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion,
            String installationId, String instanceId, String displayVersion, String buildVersion, int source) {
        this.googleAppId = googleAppId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.installationId = installationId;
        this.instanceId = instanceId;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.source = source;
    }
}
