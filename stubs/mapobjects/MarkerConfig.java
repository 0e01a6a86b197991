// SKELETON
package mapobjects;

public class MarkerConfig {
}
