// Stand-in for the Android WebView support library's IsomorphicObjectBoundaryInterface-style marker
// that a boundary object implements so the library can get the object itself (getSelf).
package marker;

public interface Marker {
    Object getSelf();
}
