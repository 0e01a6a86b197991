// Stand-in for Crashlytics' AppData under a cleaner name (Crashlytics is not served): the app id and
// the app's build and display versions.
package settings;

public class AppInfo {
    public final String appId;
    public final AndroidAppInfo androidAppInfo;

    public AppInfo(String appId, AndroidAppInfo androidAppInfo) {
        this.appId = appId;
        this.androidAppInfo = androidAppInfo;
    }

    public static final class AndroidAppInfo {
        public final String buildVersion;
        public final String displayVersion;

        public AndroidAppInfo(String buildVersion, String displayVersion) {
            this.buildVersion = buildVersion;
            this.displayVersion = displayVersion;
        }
    }
}
