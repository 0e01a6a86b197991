// Stand-in for the Google Mobile Ads SDK's internal singleton under its R8 name: B is the
// instance and g its reporter of internal SDK failures; h logs the failure with where it happened.
package T2;

import android.util.Log;

public final class l {
    public static final l B = new l();

    public final Reporter g = new Reporter();

    private l() {
    }

    public static final class Reporter {
        public void h(String where, Throwable error) {
            Log.w("Ads", "Internal error in " + where, error);
        }
    }
}
