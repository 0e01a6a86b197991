// Stand-in for Glide's manager Lifecycle under its R8 name.
package W1;

import com.bumptech.glide.manager.Lifecycle;

public interface f_2 extends Lifecycle {
}
