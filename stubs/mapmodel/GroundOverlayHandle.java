// SKELETON
package mapmodel;

public class GroundOverlayHandle {
}
