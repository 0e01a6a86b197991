// Stand-in for Glide's TransitionOptions under its R8 name; glideTransition() gives the real
// options the request builder takes.
package S1;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.TransitionOptions;

public class c_2 {

    public TransitionOptions<?, Object> glideTransition() {
        return new GenericTransitionOptions<>();
    }
}
