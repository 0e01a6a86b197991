// SKELETON
package mapinternal;

public class UiSettingsDelegate {
}
