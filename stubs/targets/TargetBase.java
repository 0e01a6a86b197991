// Stand-in for Glide's CustomTarget under a cleaner name: onResourceReady takes the transition as
// transition.Transition2 (null when Glide's transition is of another kind); kind is the R8-merged
// tag.
package targets;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class TargetBase extends CustomTarget<Object> implements Target {
    public final int targetKind;

    public TargetBase(int kind) {
        this.targetKind = kind;
    }

    public abstract void onResourceReady(Object resource, transition.Transition2<? super Object> transition);

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> glideTransition) {
        onResourceReady(resource, glideTransition instanceof transition.Transition2 ? (transition.Transition2<? super Object>) glideTransition : null);
    }
}
