// SKELETON
package app.adlog;

public class AdLogger {
}
