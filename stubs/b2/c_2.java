// Stand-in for Glide's Transition under its R8 name: holds the real transition of a finished load.
package b2;

import com.bumptech.glide.request.transition.Transition;

public final class c_2 {
    public final Transition<?> transition;

    public c_2(Transition<?> transition) {
        this.transition = transition;
    }
}
