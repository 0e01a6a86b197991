// Stand-in for the measurement SDK's config (zzaf) under a cleaner name: the data source, whether
// measurement is off, and flag values (the flags' defaults, as no server config is fetched).
package app.measurement;

public class ServiceConfig {
    public DataSource source;
    public boolean disabled;

    public boolean isDisabled() {
        return disabled;
    }

    public boolean getBoolean(String appId, Flag flag) {
        return (Boolean) flag.get(null);
    }

    public long getLong(String appId, Flag flag) {
        return (Long) flag.get(null);
    }
}
