// Stand-in for Glide's Target under a cleaner name.
package targets;

public interface Target extends com.bumptech.glide.request.target.Target<Object> {
}
