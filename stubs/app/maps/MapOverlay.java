// SKELETON
package app.maps;

public class MapOverlay {
}
