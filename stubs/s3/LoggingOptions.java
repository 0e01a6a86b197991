// SKELETON
package s3;

public class LoggingOptions {
}
