// Stand-in for warkiz IndicatorSeekBar (com.warkiz.widget, not served): a seek bar over a range
// split into tickCount ticks with a text label under each tick and an indicator bubble over the
// thumb while dragging. Fields keep the library's R8 names the bindings write to: m0 tick texts
// given, d0 the label of each tick, e0 their widths, x0 the tick count, a0 right-to-left, p the
// label paint and s its bounds rect.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {

    /** Told the progress while the thumb moves. */
    public interface OnSeekChangeListener {
        /**
         * This stub reports only onSeeking, passing the progress directly. The library's listener
         * also has callbacks for when touch tracking starts and stops.
         */
        void onSeeking(IndicatorSeekBar seekBar, int progress, boolean fromUser);
    }

    public CharSequence[] m0;
    public String[] d0;
    public float[] e0;
    public int x0;
    public boolean a0;
    public final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect s = new Rect();
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private String indicatorTextFormat = "${PROGRESS}";
    private boolean dragging;
    private OnSeekChangeListener listener;
    private final float density;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        p.setColor(0xFF999999);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(0xFFFEC226);
        setTickCount(0);
    }

    public void setTickCount(int count) {
        x0 = Math.max(0, count);
        String[] labels = new String[x0];
        float[] widths = new float[x0];
        for (int i = 0; i < x0; i++) {
            String text = m0 != null && i < m0.length ? String.valueOf(m0[a0 ? x0 - 1 - i : i]) : "";
            labels[i] = text;
            p.getTextBounds(text, 0, text.length(), s);
            widths[i] = s.width();
        }
        d0 = labels;
        e0 = widths;
        requestLayout();
        invalidate();
    }

    public void setMin(float min) {
        this.min = min;
        setProgress(progress);
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
    }

    public void setProgress(float value) {
        float clamped = Math.max(min, Math.min(max, value));
        if (x0 > 1) {
            // With ticks the thumb sits on a tick.
            float step = (max - min) / (x0 - 1);
            clamped = min + Math.round((clamped - min) / step) * step;
        }
        progress = clamped;
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    /** Text of the indicator: ${PROGRESS} is the progress, ${TICK_TEXT} the label of its tick. */
    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private float trackLeft() {
        return getPaddingLeft() + 12 * density;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 12 * density;
    }

    private float xOf(float value) {
        float fraction = max == min ? 0 : (value - min) / (max - min);
        if (a0) {
            fraction = 1 - fraction;
        }
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    private String indicatorText() {
        int tick = x0 > 1 ? Math.round((progress - min) / ((max - min) / (x0 - 1))) : -1;
        String tickText = tick >= 0 && d0 != null && tick < d0.length ? d0[tick] : "";
        return indicatorTextFormat.replace("${PROGRESS}", String.valueOf(getProgress())).replace("${TICK_TEXT}", tickText);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (64 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        trackPaint.setColor(0xFFE0E0E0);
        canvas.drawLine(trackLeft(), y, trackRight(), y, trackPaint);
        trackPaint.setColor(0xFFFEC226);
        canvas.drawLine(xOf(min), y, xOf(progress), y, trackPaint);
        for (int i = 0; i < x0; i++) {
            float value = x0 > 1 ? min + i * (max - min) / (x0 - 1) : min;
            float x = xOf(value);
            canvas.drawCircle(x, y, 3 * density, trackPaint);
            if (d0 != null && i < d0.length) {
                canvas.drawText(d0[i], x, y + 24 * density, p);
            }
        }
        canvas.drawCircle(xOf(progress), y, 9 * density, thumbPaint);
        if (dragging) {
            canvas.drawText(indicatorText(), xOf(progress), y - 16 * density, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                dragging = true;
                // fall through
            case MotionEvent.ACTION_MOVE: {
                float fraction = (event.getX() - trackLeft()) / (trackRight() - trackLeft());
                fraction = Math.max(0, Math.min(1, a0 ? 1 - fraction : fraction));
                int before = getProgress();
                setProgress(min + fraction * (max - min));
                if (listener != null && getProgress() != before) {
                    listener.onSeeking(this, getProgress(), true);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
