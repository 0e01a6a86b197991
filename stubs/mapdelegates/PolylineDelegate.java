// SKELETON
package mapdelegates;

public class PolylineDelegate {
}
