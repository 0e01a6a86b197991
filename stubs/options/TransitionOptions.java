// Stand-in for Glide's TransitionOptions under a cleaner name: factory, when a Glide
// TransitionFactory, makes the transition of the request.
package options;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

public class TransitionOptions extends S1.c_2 {
    public Object factory;

    @Override
    public com.bumptech.glide.TransitionOptions<?, Object> glideTransition() {
        if (factory instanceof TransitionFactory) {
            return new GenericTransitionOptions<Object>().transition((TransitionFactory<Object>) factory);
        }
        return super.glideTransition();
    }
}
