// Stand-in for androidx.transition.Transition under its R8 name: J = the animators currently
// running for it (added on start, removed on end).
package Z0;

import android.animation.Animator;

import androidx.transition.Transition;

import java.util.ArrayList;

public abstract class F_2 extends Transition {

    public final ArrayList<Animator> J = new ArrayList<>();
}
