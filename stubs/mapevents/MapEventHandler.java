// SKELETON
package mapevents;

public class MapEventHandler {
}
