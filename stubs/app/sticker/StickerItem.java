// Stand-in for xiaopo StickerView's Sticker (com.xiaopo.flying.sticker, not served) under the name
// the app uses: something drawn on the sticker view, placed by its matrix.
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class StickerItem {
    public final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker at its own origin; the caller has applied the matrix. */
    public abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        int saved = canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restoreToCount(saved);
    }

    /** The sticker's four corners on the view: x0,y0 (top-left) .. x3,y3 (bottom-right). */
    public float[] getMappedCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bound);
        return bound;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    public float[] getMappedCenter() {
        float[] center = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(center);
        return center;
    }
}
