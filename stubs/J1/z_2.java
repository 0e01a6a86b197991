// Stand-in for Glide's engine Resource under its R8 name.
package J1;

import com.bumptech.glide.load.engine.Resource;

public interface z_2<Z> extends Resource<Z> {
}
