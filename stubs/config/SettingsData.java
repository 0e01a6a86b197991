// Stand-in for Crashlytics' Settings under a cleaner name (Crashlytics is not served): expiresAt = when
// the fetched settings go stale, in epoch milliseconds.
package config;

public final class SettingsData {
    public final long expiresAt;

    public SettingsData(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
