package app.util3;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows only the crop area of an image view's picture, turned by the given angle.
 */
public final class CancelClickListener {
    private CancelClickListener() {
    }

    /**
     * Sizes the view to the crop area (its sides swapped for a quarter turn) and moves the picture
     * so that the area fills the view, rotated about its centre by degrees.
     */
    public static void applyCrop(ImageView view, Rect crop, int degrees) {
        Drawable drawable = view.getDrawable();
        if (drawable == null || crop == null) {
            return;
        }
        boolean quarterTurn = Math.abs(degrees) % 180 == 90;
        int width = quarterTurn ? crop.height() : crop.width();
        int height = quarterTurn ? crop.width() : crop.height();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
        }
        Matrix matrix = new Matrix();
        matrix.postTranslate(-crop.left, -crop.top);
        matrix.postRotate(degrees, crop.width() / 2f, crop.height() / 2f);
        matrix.postTranslate((width - crop.width()) / 2f, (height - crop.height()) / 2f);
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setImageMatrix(matrix);
    }
}
