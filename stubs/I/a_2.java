// Stand-in for androidx.core.app.ActivityCompat statics under an R8 name (a = finishAfterTransition).
package I;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class a_2 {

    private a_2() {
    }

    /** finishAfterTransition */
    public static void a(Activity activity) {
        ActivityCompat.finishAfterTransition(activity);
    }
}
