package logs;

/**
 * The tag of the diagnostic log; an empty or blank tag means the calling class names the lines.
 */
public final class DeviceUtil {
    public static String tag = "";

    private DeviceUtil() {
    }

    public static void setTag(String value) {
        tag = value == null || value.trim().isEmpty() ? "" : value;
    }
}
