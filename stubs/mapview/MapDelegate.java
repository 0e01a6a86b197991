// SKELETON
package mapview;

public class MapDelegate {
}
