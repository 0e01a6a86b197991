// SKELETON
package marker;

public class Marker {
}
