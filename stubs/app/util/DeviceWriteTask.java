// Stand-in for play-services-appset's internal storage exception under the name the code uses:
// raised when an app set ID value cannot be written to its preferences.
package app.util;

public class DeviceWriteTask extends Exception {
    public DeviceWriteTask(String message) {
        super(message);
    }
}
