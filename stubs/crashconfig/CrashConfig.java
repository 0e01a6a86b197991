// Stand-in for Crashlytics' report-size limits under a cleaner name (Crashlytics is not served; the
// limits in use come from the session settings).
package crashconfig;

public class CrashConfig {
}
