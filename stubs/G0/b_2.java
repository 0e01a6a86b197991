// Stand-in for androidx.privacysandbox.ads.adservices.internal.AdServicesInfo (not served) under its
// R8 name: a.a() is the AdServices extension version of the device (API 30 and above).
package G0;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class b_2 {

    public static final b_2 a = new b_2();

    private b_2() {
    }

    public int a() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(1000000) : 0;
    }
}
