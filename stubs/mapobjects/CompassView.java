// SKELETON
package mapobjects;

public class CompassView {
}
