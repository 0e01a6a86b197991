// Stand-in for androidx.transition.TransitionSet under its R8 name (K = addTransition).
package Z0;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public class K_2 extends TransitionSet {

    /** addTransition */
    public final K_2 K(Transition transition) {
        addTransition(transition);
        return this;
    }
}
