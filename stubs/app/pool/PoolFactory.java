// Stand-in for Glide's FactoryPools under a cleaner name: create = a thread-safe pool of the given
// size whose objects come from factory and go back unchanged (Glide's empty resetter).
package app.pool;

import androidx.core.util.Pools;

import app.db.query.FactoryHelper;

public final class PoolFactory {

    private PoolFactory() {
    }

    public static FactoryHelper create(int size, pooled.ObjectFactory factory) {
        final Pools.SynchronizedPool<Object> synchronizedPool = new Pools.SynchronizedPool<>(size);
        pool.ObjectPool objectPool = new pool.ObjectPool() {
            @Override
            public Object acquire() {
                return synchronizedPool.acquire();
            }

            @Override
            public boolean release(Object instance) {
                return synchronizedPool.release(instance);
            }
        };
        return new FactoryHelper(objectPool, factory, new pooled.Resetter() {
            @Override
            public void reset(Object instance) {
                // Glide's empty resetter: the object is pooled as it is.
            }
        });
    }
}
