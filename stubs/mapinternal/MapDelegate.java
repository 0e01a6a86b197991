// SKELETON
package mapinternal;

public class MapDelegate {
}
