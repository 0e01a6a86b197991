// SKELETON
package adloader;

public class AdLoaderWrapper {
}
