// Stand-in for the measurement SDK's flag table under a cleaner name: PAGE_VIEW_WINDOW = how long a
// recorded page view counts as current (ms).
package app.measurement;

public final class ConfigFlags {
    public static final ConfigFlag PAGE_VIEW_WINDOW = new ConfigFlag("measurement.page_view_window_ms", 3600000L);

    private ConfigFlags() {
    }
}
