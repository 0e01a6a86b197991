// Stand-in for Glide's FactoryPools.Resetter under a cleaner name: clears an object as it goes
// back to the pool.
package pooled;

public interface Resetter {

    void reset(Object instance);
}
