// SKELETON
package app.mapsbinder;

public class OverlayDelegate {
}
