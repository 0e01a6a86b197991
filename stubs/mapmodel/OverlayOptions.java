// SKELETON
package mapmodel;

public class OverlayOptions {
}
