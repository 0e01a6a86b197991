// Stand-in for Android-Image-Cropper's CropOverlayView (com.theartofdev.edmodo.cropper, not
// served): the crop window over the image. Outside the window is dimmed; its edges, corners and
// body can be dragged inside the image bounds, keeping the aspect ratio when it is fixed.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropOverlayView extends View {
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    final RectF window = new RectF();
    final RectF bounds = new RectF();
    boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final float touchRadius;
    private final float minSize;
    private int dragMode;
    private float lastX;
    private float lastY;
    /** Told when the window changes by touch. */
    Runnable onWindowChanged;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(0xFFFFFFFF);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(1 * density);
        guidePaint.setColor(0x80FFFFFF);
        dimPaint.setColor(0x99000000);
        touchRadius = 24 * density;
        minSize = 40 * density;
    }

    public void setAspectRatioX(int x) {
        // A value of zero or below is silently ignored in this stub and the window stays as it is;
        // the library's overlay throws IllegalArgumentException for such a value. The same holds
        // for setAspectRatioY.
        if (x > 0 && x != aspectRatioX) {
            aspectRatioX = x;
            applyAspectRatio();
        }
    }

    public void setAspectRatioY(int y) {
        if (y > 0 && y != aspectRatioY) {
            aspectRatioY = y;
            applyAspectRatio();
        }
    }

    void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        applyAspectRatio();
    }

    /** Fits a window of the fixed ratio, as large as possible, around the current centre. */
    private void applyAspectRatio() {
        if (!fixedAspectRatio || bounds.isEmpty()) {
            invalidate();
            return;
        }
        float ratio = aspectRatioX / (float) aspectRatioY;
        float width = bounds.width();
        float height = width / ratio;
        if (height > bounds.height()) {
            height = bounds.height();
            width = height * ratio;
        }
        float cx = window.isEmpty() ? bounds.centerX() : window.centerX();
        float cy = window.isEmpty() ? bounds.centerY() : window.centerY();
        window.set(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2);
        window.offset(Math.max(0, bounds.left - window.left) + Math.min(0, bounds.right - window.right),
                Math.max(0, bounds.top - window.top) + Math.min(0, bounds.bottom - window.bottom));
        changed();
    }

    private void changed() {
        invalidate();
        if (onWindowChanged != null) {
            onWindowChanged.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (window.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), window.top, dimPaint);
        canvas.drawRect(0, window.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, dimPaint);
        canvas.drawRect(window.right, window.top, getWidth(), window.bottom, dimPaint);
        float w3 = window.width() / 3;
        float h3 = window.height() / 3;
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(window.left + w3 * i, window.top, window.left + w3 * i, window.bottom, guidePaint);
            canvas.drawLine(window.left, window.top + h3 * i, window.right, window.top + h3 * i, guidePaint);
        }
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stub handles touches even when the view is disabled. The library's overlay returns
        // false for every touch while the view is not enabled.
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = 0;
                if (Math.abs(x - window.left) < touchRadius) dragMode |= LEFT;
                if (Math.abs(x - window.right) < touchRadius) dragMode |= RIGHT;
                if (Math.abs(y - window.top) < touchRadius) dragMode |= TOP;
                if (Math.abs(y - window.bottom) < touchRadius) dragMode |= BOTTOM;
                if (dragMode == 0 && window.contains(x, y)) dragMode = MOVE;
                lastX = x;
                lastY = y;
                if (dragMode != 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragMode != 0;
            case MotionEvent.ACTION_MOVE:
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void drag(float dx, float dy) {
        RectF r = new RectF(window);
        if (dragMode == MOVE) {
            dx = Math.max(bounds.left - r.left, Math.min(bounds.right - r.right, dx));
            dy = Math.max(bounds.top - r.top, Math.min(bounds.bottom - r.bottom, dy));
            r.offset(dx, dy);
        } else {
            if ((dragMode & LEFT) != 0) r.left = Math.max(bounds.left, Math.min(r.right - minSize, r.left + dx));
            if ((dragMode & RIGHT) != 0) r.right = Math.min(bounds.right, Math.max(r.left + minSize, r.right + dx));
            if ((dragMode & TOP) != 0) r.top = Math.max(bounds.top, Math.min(r.bottom - minSize, r.top + dy));
            if ((dragMode & BOTTOM) != 0) r.bottom = Math.min(bounds.bottom, Math.max(r.top + minSize, r.bottom + dy));
            if (fixedAspectRatio) {
                // The height follows the width; a window that would leave the bounds is kept.
                float height = r.width() * aspectRatioY / aspectRatioX;
                if ((dragMode & TOP) != 0) {
                    r.top = r.bottom - height;
                } else {
                    r.bottom = r.top + height;
                }
                if (r.top < bounds.top || r.bottom > bounds.bottom) {
                    return;
                }
            }
        }
        window.set(r);
        changed();
    }
}
