// SKELETON
package mapobjects;

public class RouteLine {
}
