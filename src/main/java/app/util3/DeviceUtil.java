package app.util3;

import android.content.Context;

/**
 * Whether the notification prompt is needed on this device.
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** True while notifications are not allowed, so the prompt stays shown. */
    public static boolean check(Context context) {
        return !PermissionHelper.isGranted(context);
    }
}
