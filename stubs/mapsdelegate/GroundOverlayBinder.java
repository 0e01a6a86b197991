// SKELETON
package mapsdelegate;

public class GroundOverlayBinder {
}
