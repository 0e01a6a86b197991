// SKELETON
package mapui;

public class MapUiSettings {
}
