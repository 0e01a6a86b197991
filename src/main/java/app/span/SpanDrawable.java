package app.span;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Image shown inside text. Its span stores the text width and size before drawing; when dirty,
 * rebuild() sizes the image to fit that width. Without an image the span draws its text instead.
 */
public class SpanDrawable extends Drawable {
    public Drawable result;
    /** Set while the bounds have to be worked out again from the image and the text width. */
    public boolean dirty;
    public int textWidth;
    public float textSize;

    public SpanDrawable(Drawable result) {
        this.result = result;
        this.dirty = true;
        if (result != null) {
            // The span measures before it first draws, so the image's bounds count from the start.
            setBounds(result.getBounds());
        }
    }

    /** True once there is an image to draw in place of the text. */
    public boolean isInline() {
        return result != null;
    }

    /**
     * Takes the image's own bounds (or its intrinsic size when it has none) and scales them down,
     * keeping the ratio, when they are wider than the text.
     */
    public void rebuild() {
        dirty = false;
        if (result == null) {
            return;
        }
        Rect bounds = new Rect(result.getBounds());
        if (bounds.isEmpty()) {
            bounds.set(0, 0, Math.max(result.getIntrinsicWidth(), 0), Math.max(result.getIntrinsicHeight(), 0));
        }
        int width = bounds.width();
        if (textWidth > 0 && width > textWidth) {
            float ratio = textWidth / (float) width;
            bounds.set(0, 0, textWidth, (int) (bounds.height() * ratio + 0.5F));
        }
        result.setBounds(bounds);
        setBounds(bounds);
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
}
