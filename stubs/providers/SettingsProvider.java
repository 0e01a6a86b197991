// Stand-in for Crashlytics' SettingsProvider under a cleaner name (see settings.SettingsProvider).
package providers;

public interface SettingsProvider extends settings.SettingsProvider {
}
