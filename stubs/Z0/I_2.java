// Stand-in for androidx.transition.TransitionManager statics under its R8 name
// (a = beginDelayedTransition).
package Z0;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class I_2 {

    private I_2() {
    }

    /** beginDelayedTransition */
    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
