package device;

import app.util3.DensityUtil;

/**
 * Screen class and id of this device.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static boolean isLargeScreen() {
        return DensityUtil.isLargeScreen();
    }

    public static String uuid() {
        return DeviceUtil.getUuid();
    }
}
