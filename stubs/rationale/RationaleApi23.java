// Stand-in for androidx.core ActivityCompat.Api23Impl under a cleaner name.
package rationale;

import android.app.Activity;

public final class RationaleApi23 {
    private RationaleApi23() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
