// Stand-in for Markwon's AsyncDrawableLoader under a cleaner name: starts and cancels the load
// that fills an AsyncDrawable.
package image;

public abstract class SharedCache {

    public abstract void load(AsyncDrawable asyncDrawable);

    public abstract void cancel(AsyncDrawable asyncDrawable);
}
