package permission;

/**
 * Grant-state checks, named as the settings and reminder screens call them.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean checkPermission(String... permissions) {
        return PermissionRequest.isGranted(permissions);
    }

    public static boolean hasPermission(String... permissions) {
        return PermissionRequest.isGranted(permissions);
    }
}
