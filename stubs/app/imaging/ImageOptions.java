// Stand-in for Glide's RequestOptions under a cleaner name.
package app.imaging;

public class ImageOptions extends BaseImageOptions {
}
