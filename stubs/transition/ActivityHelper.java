// Stand-in for androidx.core.app.ActivityCompat under a cleaner name: finishAfterTransition.
package transition;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void finishAfterTransition(Activity activity) {
        ActivityCompat.finishAfterTransition(activity);
    }
}
