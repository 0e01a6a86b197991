// SKELETON
package mapsdelegate;

public class GroundOverlayProxy {
}
