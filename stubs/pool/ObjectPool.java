// Stand-in for androidx.core's Pools.Pool under a cleaner name; it is the real interface (acquire, release).
package pool;

import androidx.core.util.Pools;

public interface ObjectPool extends Pools.Pool<Object> {
}
