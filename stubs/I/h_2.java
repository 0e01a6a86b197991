// Stand-in for androidx.core.app.ActivityOptionsCompat under an R8 name
// (a = makeSceneTransitionAnimation with one shared element).
package I;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

public final class h_2 {

    private h_2() {
    }

    /** makeSceneTransitionAnimation */
    public static ActivityOptionsCompat a(Activity activity, View sharedElement, String sharedElementName) {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName);
    }
}
