// SKELETON
package app.maps;

public class UiSettingsProxy {
}
