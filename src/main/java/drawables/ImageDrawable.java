package drawables;

import android.graphics.Canvas;

/**
 * A decoded image in the form a page renderer draws: it paints itself onto a canvas at its own
 * size.
 */
public interface ImageDrawable {
    void draw(Canvas canvas);
}
