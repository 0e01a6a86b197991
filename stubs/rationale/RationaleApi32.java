// Stand-in for androidx.core ActivityCompat.Api32Impl under a cleaner name.
package rationale;

import android.app.Activity;

public final class RationaleApi32 {
    private RationaleApi32() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
