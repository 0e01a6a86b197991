// SKELETON
package adlog;

public class AdLogger {
}
