package app.cmap;

/**
 * Look of the bullets drawn before list items in rendered text.
 */
public interface BulletSpec {
}
