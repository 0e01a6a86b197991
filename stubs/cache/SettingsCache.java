// Stand-in for Crashlytics' cached settings file under a cleaner name: file = where the settings
// JSON is written.
package cache;

import java.io.File;

public class SettingsCache {
    public final File file;

    public SettingsCache(File file) {
        this.file = file;
    }
}
