// Stand-in for Glide's FactoryPools.Poolable under a cleaner name: an object whose recycled state
// is tracked while it sits in a pool.
package pooled;

public interface Poolable {

    State getRecycleState();

    /**
     * Stand-in for Glide's StateVerifier: recycled is true while the object is in the pool.
     */
    final class State {
        public volatile boolean recycled;
    }
}
