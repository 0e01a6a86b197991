// Stand-in for Google Maps' OnMapReadyCallback under the app's second name.
package app.maps;

public interface MapReadyCallback extends mapcallbacks.MapReadyCallback {
}
