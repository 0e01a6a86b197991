// Stand-in for the settings of the outside SDK whose scheduled-task runner R8 merged into
// MixedTaskHolder (not identified, not served): the default setting and the values set since.
package app.common;

import java.util.concurrent.ConcurrentHashMap;

public final class Settings {
    public static final Setting defaultSetting = new Setting("default", null);

    public final ConcurrentHashMap<String, Setting> values = new ConcurrentHashMap<>();
}
