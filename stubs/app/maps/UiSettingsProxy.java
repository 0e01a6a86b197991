// Stand-in for Google Maps' UiSettings delegate proxy under the app's second name.
package app.maps;

import mapinternal.UiSettingsDelegate;

public class UiSettingsProxy extends UiSettingsDelegate {
    public UiSettingsProxy() {
    }
}
