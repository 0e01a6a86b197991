// Stand-in for androidx.core.content.ContextCompat statics under an R8 name (a = checkSelfPermission).
package J;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class f_2 {

    private f_2() {
    }

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
