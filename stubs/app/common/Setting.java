// Stand-in for a setting of the outside SDK whose scheduled-task runner R8 merged into
// MixedTaskHolder (the SDK is not identified and not served): a named value.
package app.common;

public final class Setting {
    public final String name;
    public final Object value;

    public Setting(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
