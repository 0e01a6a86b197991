// Stand-in for donkingliang ImageSelector's ClipImageView (not served): an image that can be
// dragged and pinch-zoomed under a centred clip frame of I x J pixels (a circle when circle is
// set). Outside the frame is dimmed unless R is set (while the clip is being captured).
package com.donkingliang.imageselector.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class ClipImageView extends AppCompatImageView {
    public int I;
    public int J;
    public boolean R;
    public boolean circle;
    public float ratio = 1f;
    private final Matrix imageMatrix = new Matrix();
    /** The image matrix, and the drawable's width (z) and height (E) it was placed for. */
    public final Matrix x = imageMatrix;
    public float z;
    public float E;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAA000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                fitClip();
                return true;
            }
        });
    }

    private RectF clipRect() {
        return new RectF((getWidth() - I) / 2f, (getHeight() - J) / 2f, (getWidth() + I) / 2f, (getHeight() + J) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame spans 90% of the narrower side at the given width:height ratio.
        I = (int) (Math.min(w, h * ratio) * 0.9f);
        J = (int) (I / ratio);
        placeImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        placeImage();
    }

    /** Scales the image to cover the frame, centred. */
    private void placeImage() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || I == 0) {
            return;
        }
        z = d.getIntrinsicWidth();
        E = d.getIntrinsicHeight();
        float scale = Math.max(I / z, J / E);
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2f, (getHeight() - d.getIntrinsicHeight() * scale) / 2f);
        setImageMatrix(imageMatrix);
    }

    /** Keeps the frame covered by the image. */
    private void fitClip() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF bounds = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        imageMatrix.mapRect(bounds);
        RectF clip = clipRect();
        if (bounds.width() < clip.width() || bounds.height() < clip.height()) {
            float scale = Math.max(clip.width() / bounds.width(), clip.height() / bounds.height());
            imageMatrix.postScale(scale, scale, clip.centerX(), clip.centerY());
            bounds.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            imageMatrix.mapRect(bounds);
        }
        float dx = bounds.left > clip.left ? clip.left - bounds.left : bounds.right < clip.right ? clip.right - bounds.right : 0;
        float dy = bounds.top > clip.top ? clip.top - bounds.top : bounds.bottom < clip.bottom ? clip.bottom - bounds.bottom : 0;
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    fitClip();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (R || I == 0) {
            return;
        }
        RectF clip = clipRect();
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circle) {
            mask.addOval(clip, Path.Direction.CW);
        } else {
            mask.addRect(clip, Path.Direction.CW);
        }
        canvas.drawPath(mask, maskPaint);
        if (circle) {
            canvas.drawOval(clip, framePaint);
        } else {
            canvas.drawRect(clip, framePaint);
        }
    }
}
