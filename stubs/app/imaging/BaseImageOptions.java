// Stand-in for Glide's BaseRequestOptions under a cleaner name: request options whose chained calls
// keep this type.
package app.imaging;

import android.graphics.drawable.Drawable;

public class BaseImageOptions extends Z1.g_2 {

    @Override
    public BaseImageOptions placeholder(Drawable drawable) {
        return (BaseImageOptions) super.placeholder(drawable);
    }

    @Override
    public BaseImageOptions error(Drawable drawable) {
        return (BaseImageOptions) super.error(drawable);
    }

    @Override
    public BaseImageOptions centerCrop() {
        return (BaseImageOptions) super.centerCrop();
    }

    @Override
    public BaseImageOptions circleCrop() {
        return (BaseImageOptions) super.circleCrop();
    }

    @Override
    public BaseImageOptions dontAnimate() {
        return (BaseImageOptions) super.dontAnimate();
    }
}
