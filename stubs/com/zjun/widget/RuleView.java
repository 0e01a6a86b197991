// Stand-in for zjun RuleView (com.zjun.widget, not served): a horizontal ruler picker. Dragging or
// flinging moves the scale under a centre mark; the value snaps to 0.1 steps between 0 and 200
// and each change goes to the listener.
package com.zjun.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import app.attrs2.ValueListener;

public class RuleView extends View {
    /**
     * This stub fixes the range and the step. The library's ruler lets the minimum, maximum and
     * per-mark value be set from layout attributes or from code.
     */
    private static final float MIN_VALUE = 0f;
    private static final float MAX_VALUE = 200f;
    private static final float STEP = 0.1f;

    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    /** Pixels between two 0.1 marks. */
    private final float gap;
    private float currentValue = 50f;
    private float lastX;
    private VelocityTracker velocityTracker;
    private ValueListener listener;

    public RuleView(Context context) {
        this(context, null);
    }

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        gap = 8 * density;
        scalePaint.setColor(0xFFCCCCCC);
        scalePaint.setStrokeWidth(1 * density);
        markPaint.setColor(0xFFFEC226);
        markPaint.setStrokeWidth(3 * density);
        textPaint.setColor(0xFF666666);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        scroller = new OverScroller(context);
    }


    public void setCurrentValue(float value) {
        currentValue = clamp(Math.round(value / STEP) * STEP);
        invalidate();
    }

    public void setOnValueChangedListener(ValueListener listener) {
        this.listener = listener;
    }

    private static float clamp(float v) {
        return Math.max(MIN_VALUE, Math.min(MAX_VALUE, v));
    }


    private float rawValue = Float.NaN;

    private void setRawValue(float raw, float snapped) {
        rawValue = raw;
        boolean changed = Math.abs(snapped - currentValue) >= STEP / 2;
        currentValue = clamp(snapped);
        invalidate();
        if (changed && listener != null) {
            listener.onValueChanged(currentValue);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = event.getX();
                rawValue = currentValue;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                lastX = event.getX();
                float raw = clamp((Float.isNaN(rawValue) ? currentValue : rawValue) - dx / gap * STEP);
                setRawValue(raw, Math.round(raw / STEP) * STEP);
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                int vx = (int) velocityTracker.getXVelocity();
                int start = (int) (currentValue / STEP * gap);
                scroller.fling(start, 0, -vx, 0, (int) (MIN_VALUE / STEP * gap), (int) (MAX_VALUE / STEP * gap), 0, 0);
                postInvalidateOnAnimation();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            float raw = scroller.getCurrX() / gap * STEP;
            setRawValue(raw, Math.round(raw / STEP) * STEP);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float height = getHeight();
        int centerIndex = Math.round(currentValue / STEP);
        int half = (int) (centerX / gap) + 1;
        for (int i = centerIndex - half; i <= centerIndex + half; i++) {
            if (i < MIN_VALUE / STEP || i > MAX_VALUE / STEP) {
                continue;
            }
            float x = centerX + (i * STEP - currentValue) / STEP * gap;
            float length = i % 10 == 0 ? height / 2 : i % 5 == 0 ? height / 3 : height / 4;
            canvas.drawLine(x, 0, x, length, scalePaint);
            if (i % 10 == 0) {
                canvas.drawText(String.valueOf(i / 10), x, height - textPaint.descent(), textPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, height / 2 + 4, markPaint);
    }
}
