// SKELETON
package mapmodel;

public class MapShape {
}
