package util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the Play Store app is on the device, so in-app review can be asked for.
 */
public final class StoreCompat {
    private StoreCompat() {
    }

    public static boolean isAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
