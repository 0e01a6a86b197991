// Stand-in for Blankj PermissionUtils.FullCallback under a cleaner name: the permissions granted,
// and those denied (forever, and this time).
package app.cmap;

import java.util.ArrayList;

public interface PermissionCallback {

    void onGranted(ArrayList granted);

    void onDenied(ArrayList deniedForever, ArrayList denied);
}
