// SKELETON
package mapsdelegate;

public class GroundOverlayDelegate {
}
