// Stand-in for Crashlytics' Settings under the name the app uses (Crashlytics is not served): the
// app settings the startup continuation receives before the cached reports are handled.
package app.settings;

public class AppSettings {
}
