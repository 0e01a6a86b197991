// Stand-in for Glide's FactoryPools under a cleaner name: create = a thread-safe pool of the given
// size whose objects come from factory and are not reset on release.
package app.pool;

import app.db.query.FactoryHelper;

public final class PoolFactory {

    private PoolFactory() {
    }

    public static FactoryHelper create(int size, pooled.ObjectFactory factory) {
        return new FactoryHelper(new pool.ObjectPool(size), factory, new pooled.Resetter() {
            @Override
            public void reset(Object instance) {
                // Objects go back to the pool as they are.
            }
        });
    }
}
