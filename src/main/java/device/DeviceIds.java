package device;

/**
 * The install's device id, as sent with requests.
 */
public final class DeviceIds {
    private DeviceIds() {
    }

    public static String getUuid() {
        return DeviceUtil.getUuid();
    }
}
