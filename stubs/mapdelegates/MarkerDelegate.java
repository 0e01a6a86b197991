// SKELETON
package mapdelegates;

public class MarkerDelegate {
}
