package permissions;

import java.util.ArrayList;

/**
 * Answer to a runtime-permission request: the granted permissions, then the denied ones (those
 * the system will no longer ask for, and all denied).
 */
public interface PermissionCallback {
    void onPermissionsResult(ArrayList permissions);

    void onPermissionsUpdated(ArrayList deniedForever, ArrayList denied);
}
