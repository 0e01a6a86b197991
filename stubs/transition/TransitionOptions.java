// Stand-in for androidx.core.app.ActivityOptionsCompat under a cleaner name: makeSceneTransition =
// makeSceneTransitionAnimation with one shared element.
package transition;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

public final class TransitionOptions {
    private TransitionOptions() {
    }

    public static ActivityOptionsCompat makeSceneTransition(Activity activity, View sharedElement, String sharedElementName) {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName);
    }
}
