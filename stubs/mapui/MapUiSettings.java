// Stand-in for Google Maps' UiSettings: keeps the on/off value each settings call sets.
package mapui;

import mapinternal.UiSettingsDelegate;

public class MapUiSettings {
    /** Settings delegate. */
    public final Object delegate = new app.maps.UiSettingsProxy();

    public MapUiSettings() {
    }

    /** Value last set by the settings call with that code. */
    public boolean isEnabled(int code) {
        return ((UiSettingsDelegate) delegate).values.get(code, true);
    }
}
