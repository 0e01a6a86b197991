// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper, not served):
// shows a bitmap turned by the rotation and fitted into the view, with the crop window c over it.
// The crop rect is kept in the bitmap's own pixels.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CropImageView extends FrameLayout {
    public final CropOverlayView c;
    private final ImageView imageView;
    private final Matrix imageMatrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private Bitmap bitmap;
    private int rotatedDegrees;
    private float initialPaddingRatio = 0.1f;
    /** The crop rect in bitmap pixels; null = the whole image less the initial padding. */
    private Rect cropRect;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        c = new CropOverlayView(context);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        c.onWindowChanged = this::readWindow;
    }

    public void setImageBitmap(Bitmap bitmap) {
        if (this.bitmap != bitmap) {
            this.bitmap = bitmap;
            imageView.setImageBitmap(bitmap);
            cropRect = null;
            layoutImage();
        }
    }

    public void setCropRect(Rect rect) {
        cropRect = rect == null ? null : new Rect(rect);
        layoutImage();
    }

    /** The crop window in bitmap pixels, or null without a bitmap. */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        readWindow();
        return cropRect == null ? null : new Rect(cropRect);
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    public void setRotatedDegrees(int degrees) {
        int normalized = ((degrees % 360) + 360) % 360;
        if (normalized != rotatedDegrees) {
            readWindow();
            rotatedDegrees = normalized;
            layoutImage();
        }
    }

    public void setFixedAspectRatio(boolean fixed) {
        c.setFixedAspectRatio(fixed);
    }

    public void setInitialCropWindowPaddingRatio(float ratio) {
        initialPaddingRatio = ratio;
        if (cropRect == null) {
            layoutImage();
        }
    }

    /** The library's handleCropWindowChanged: takes the crop window's new place; nothing is animated here. */
    public void c(boolean inProgress, boolean animate) {
        readWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the turned bitmap into the view and puts the crop window on the crop rect. */
    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            c.bounds.setEmpty();
            c.window.setEmpty();
            c.invalidate();
            return;
        }
        RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.reset();
        imageMatrix.postRotate(rotatedDegrees, src.centerX(), src.centerY());
        RectF turned = new RectF();
        imageMatrix.mapRect(turned, src);
        Matrix fit = new Matrix();
        fit.setRectToRect(turned, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        imageMatrix.postConcat(fit);
        imageMatrix.invert(inverse);
        imageView.setImageMatrix(imageMatrix);
        imageMatrix.mapRect(c.bounds, src);
        if (cropRect == null) {
            RectF window = new RectF(c.bounds);
            window.inset(c.bounds.width() * initialPaddingRatio, c.bounds.height() * initialPaddingRatio);
            c.window.set(window);
        } else {
            RectF window = new RectF(cropRect);
            imageMatrix.mapRect(window);
            window.intersect(c.bounds);
            c.window.set(window);
        }
        c.invalidate();
    }

    /** Reads the crop window back into bitmap pixels. */
    private void readWindow() {
        if (bitmap == null || c.window.isEmpty()) {
            return;
        }
        RectF r = new RectF(c.window);
        inverse.mapRect(r);
        Rect rect = new Rect();
        r.round(rect);
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        cropRect = rect;
    }
}
