// Stand-in for Crashlytics' SettingsProvider under a cleaner name (Crashlytics is not served): the
// settings in force; sessionData holds the per-session limits.
package settings;

public interface SettingsProvider {
    Settings getSettings();

    /** Stand-in for Crashlytics' Settings. */
    final class Settings {
        public final settingsdata.SettingsData sessionData;

        public Settings(settingsdata.SettingsData sessionData) {
            this.sessionData = sessionData;
        }
    }
}
