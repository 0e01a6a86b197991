// Stand-in for Glide's engine Resource under a cleaner name.
package resources;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
