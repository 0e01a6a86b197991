// Stand-in for a measurement SDK config flag under a cleaner name (see Flag).
package app.measurement;

public class ConfigFlag extends Flag {
    public ConfigFlag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
