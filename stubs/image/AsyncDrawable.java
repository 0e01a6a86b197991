// Stand-in for Markwon's AsyncDrawable under a cleaner name: a placeholder for the image at url
// that draws result once a loader sets it.
package image;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Shows the drawable set on it and keeps that drawable's own bounds, unlike Markwon, which sizes
 * the result through its image-size resolver and canvas width.
 */
public class AsyncDrawable extends Drawable implements Drawable.Callback {
    public final String url;
    public Drawable result;

    public AsyncDrawable(String url) {
        this.url = url;
    }

    public void setResult(Drawable drawable) {
        if (result != null) {
            result.setCallback(null);
        }
        result = drawable;
        drawable.setCallback(this);
        setBounds(drawable.getBounds());
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (result != null) {
            result.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (result != null) {
            result.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (result != null) {
            result.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return result != null ? result.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return result != null ? result.getIntrinsicWidth() : 1;
    }

    @Override
    public int getIntrinsicHeight() {
        return result != null ? result.getIntrinsicHeight() : 1;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
