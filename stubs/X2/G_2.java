// Stand-in for Google Mobile Ads' client logger (R8 name X2.G_2).
package X2;

import android.util.Log;

public final class G_2 {
    private G_2() {
    }

    public static void m(String msg) {
        Log.e("Ads", msg);
    }
}
