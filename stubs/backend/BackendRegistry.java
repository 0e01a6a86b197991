// Stand-in for datatransport's BackendRegistry under a cleaner name; it is the real interface.
package backend;

public interface BackendRegistry extends com.google.android.datatransport.runtime.backends.BackendRegistry {
}
