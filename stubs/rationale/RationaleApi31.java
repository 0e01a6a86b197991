// Stand-in for androidx.core ActivityCompat.Api31Impl under a cleaner name: on API 31 the answer
// comes from the PackageManager (the Activity method misreports there), read reflectively.
package rationale;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;

public final class RationaleApi31 {
    private RationaleApi31() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        try {
            PackageManager packageManager = activity.getApplication().getPackageManager();
            Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class);
            return (boolean) method.invoke(packageManager, permission);
        } catch (Exception e) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
