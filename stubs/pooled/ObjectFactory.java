// Stand-in for Glide's FactoryPools.Factory under a cleaner name: makes a new pooled object.
package pooled;

public interface ObjectFactory {

    Object create();
}
