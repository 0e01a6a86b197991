// Stand-in for Crashlytics' Settings.SessionData under a cleaner name (Crashlytics is not served):
// the per-session limit on stored events.
package settingsdata;

public final class SettingsData {
    public final int maxEventsPerSession;

    public SettingsData(int maxEventsPerSession) {
        this.maxEventsPerSession = maxEventsPerSession;
    }
}
