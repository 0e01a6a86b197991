// SKELETON
package app.maps.model;

public class MapOverlay {
}
