package app.util3;

import android.graphics.Canvas;

/**
 * Sizes used when drawing spans.
 */
public final class CanvasMetrics {
    private CanvasMetrics() {
    }

    /** The width available for the text: the canvas width. */
    public static int measure(Canvas canvas, CharSequence text) {
        return canvas.getWidth();
    }
}
