// Stand-in for Glide's com.bumptech.glide.request.transition.Transition under a cleaner name.
package transition;

import com.bumptech.glide.request.transition.Transition;

public interface Transition2<R> extends Transition<R> {
}
