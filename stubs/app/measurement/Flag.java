// Stand-in for a measurement SDK config flag (zzfx) under a cleaner name: its name and value. No
// server config is fetched here, so get gives the default.
package app.measurement;

public class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
