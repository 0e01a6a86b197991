// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served): draws the
// data sets as polylines (optionally filled, with circles) over a left y axis with grid lines, an
// x axis of labels and limit lines; a tap shows the marker at the nearest entry. Horizontal drags
// pan and pinches zoom along x when enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;

public class LineChart extends View {
    private final o2.i_2 xAxis = new o2.i_2();
    private final o2.j_2 axisLeft = new o2.j_2();
    private final o2.j_2 axisRight = new o2.j_2();
    private final o2.a_2 legend = new o2.a_2();
    private final o2.a_2 description = new o2.a_2();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private p2.b_2 data;
    private o2.h_2 marker;
    private p2.c_2 highlighted;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float zoomX = 1f;
    private float panX = 0f;
    private float lastTouchX;
    private float downX;
    private float downY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        gridPaint.setStyle(Paint.Style.STROKE);
        linePaint.setStyle(Paint.Style.STROKE);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (scaleXEnabled && (pinchZoom || !scaleYEnabled)) {
                    zoomX = Math.max(1f, Math.min(10f, zoomX * detector.getScaleFactor()));
                    invalidate();
                }
                return true;
            }
        });
    }

    public o2.i_2 getXAxis() {
        return xAxis;
    }

    public o2.j_2 getAxisLeft() {
        return axisLeft;
    }

    /**
     * The right axis can be configured through this getter but is never drawn here, unlike
     * MPAndroidChart, where the right axis is enabled and drawn by default.
     */
    public o2.j_2 getAxisRight() {
        return axisRight;
    }

    /**
     * The legend is held for configuration only and never drawn in this stub, unlike
     * MPAndroidChart, which draws the legend below the chart by default.
     */
    public o2.a_2 getLegend() {
        return legend;
    }

    /**
     * The description is held for configuration only and never drawn in this stub, unlike
     * MPAndroidChart, which draws its description text in the corner by default.
     */
    public o2.a_2 getDescription() {
        return description;
    }

    public void setData(p2.b_2 data) {
        this.data = data;
        highlighted = null;
        zoomX = 1f;
        panX = 0f;
        invalidate();
    }

    public void setMarker(o2.h_2 marker) {
        this.marker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    /** The chart zooms along x only; with y zoom on, pinches zoom only in pinch-zoom mode. */
    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    private boolean hasData() {
        if (data == null) {
            return false;
        }
        for (p2.e_2 set : data.i) {
            if (set.o != null && !set.o.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private float xMin() {
        return xAxis.u ? xAxis.x : hasData() ? data.d : 0f;
    }

    private float xMax() {
        float max = xAxis.v ? xAxis.w : hasData() ? data.c : 1f;
        return max == xMin() ? max + 1 : max;
    }

    private float yMin() {
        if (axisLeft.u) {
            return axisLeft.x;
        }
        float min = hasData() ? data.b : 0f;
        for (Object line : axisLeft.s) {
            min = Math.min(min, ((o2.g_2) line).f);
        }
        float span = Math.max(1f, (hasData() ? data.a : 1f) - min);
        return min - span * 0.1f;
    }

    private float yMax() {
        if (axisLeft.v) {
            return axisLeft.w;
        }
        float max = hasData() ? data.a : 1f;
        for (Object line : axisLeft.s) {
            max = Math.max(max, ((o2.g_2) line).f);
        }
        float span = Math.max(1f, max - (hasData() ? data.b : 0f));
        return max + span * 0.1f;
    }

    private float left() {
        return getPaddingLeft() + (axisLeft.a ? axisLeft.d * 3 + axisLeft.b : 0);
    }

    private float right() {
        return getWidth() - getPaddingRight() - w2.f_2.c(16);
    }

    private float top() {
        return getPaddingTop() + w2.f_2.c(16);
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - (xAxis.a ? xAxis.d * 2 + xAxis.c : 0);
    }

    private float px(float x) {
        float width = (right() - left()) * zoomX;
        return left() + panX + (x - xMin()) / (xMax() - xMin()) * width;
    }

    private float py(float y) {
        float min = yMin();
        float max = yMax();
        return bottom() - (y - min) / (max == min ? 1 : max - min) * (bottom() - top());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData() && noDataText != null && !noDataText.isEmpty() && !xAxis.v) {
            textPaint.setColor(0xFF999999);
            textPaint.setTextSize(w2.f_2.c(12));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        if (drawGridBackground) {
            fillPaint.setColor(0xFFF0F0F0);
            fillPaint.setAlpha(255);
            canvas.drawRect(left(), top(), right(), bottom(), fillPaint);
        }
        drawYAxis(canvas);
        drawLimitLines(canvas);
        int saved = canvas.save();
        canvas.clipRect(left(), 0, right(), getHeight());
        drawXAxis(canvas);
        if (hasData()) {
            for (p2.e_2 set : data.i) {
                if (set.n) {
                    drawDataSet(canvas, set);
                }
            }
        }
        canvas.restoreToCount(saved);
        if (highlighted != null && marker != null) {
            // The marker is drawn without first being refreshed for the highlighted entry, unlike
            // MPAndroidChart, which calls the marker's refreshContent before drawing it.
            marker.draw(canvas, px(highlighted.a), py(highlighted.p));
        }
    }

    private void drawYAxis(Canvas canvas) {
        int count = Math.max(2, axisLeft.n);
        float min = yMin();
        float max = yMax();
        textPaint.setTextSize(axisLeft.d);
        textPaint.setColor(axisLeft.e);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        gridPaint.setColor(axisLeft.g);
        gridPaint.setStrokeWidth(axisLeft.h);
        gridPaint.setPathEffect(null);
        for (int i = 0; i < count; i++) {
            float value = min + (max - min) * i / (count - 1);
            float y = py(value);
            if (axisLeft.p) {
                canvas.drawLine(left(), y, right(), y, gridPaint);
            }
            if (axisLeft.a && axisLeft.r) {
                canvas.drawText(axisLeft.c().a(value), left() - axisLeft.b, y + axisLeft.d / 3, textPaint);
            }
        }
        if (axisLeft.q) {
            canvas.drawLine(left(), top(), left(), bottom(), gridPaint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.a) {
            return;
        }
        textPaint.setTextSize(xAxis.d);
        textPaint.setColor(xAxis.e);
        gridPaint.setColor(xAxis.g);
        gridPaint.setStrokeWidth(xAxis.h);
        float min = xMin();
        float max = xMax();
        float labelY = xAxis.B == 0 || xAxis.B == 3 ? top() - xAxis.c : bottom() + xAxis.d + xAxis.c;
        // One label per whole x step, thinned out so at most n * zoom labels show.
        int steps = (int) Math.ceil(max - min);
        int every = Math.max(1, (int) Math.ceil(steps / (Math.max(2, xAxis.n) * zoomX)));
        if (xAxis.o) {
            every = Math.max(1, steps / Math.max(1, xAxis.n - 1));
        }
        for (int i = 0; i <= steps; i += every) {
            float value = min + i;
            float x = px(value);
            if (xAxis.p) {
                canvas.drawLine(x, top(), x, bottom(), gridPaint);
            }
            if (xAxis.r) {
                String label = xAxis.c().a(value);
                if (xAxis.A) {
                    float half = textPaint.measureText(label) / 2;
                    x = Math.max(left() + half, Math.min(right() - half, x));
                }
                canvas.drawText(label, x, labelY, textPaint);
            }
        }
        if (xAxis.q) {
            canvas.drawLine(left(), bottom(), right(), bottom(), gridPaint);
        }
    }

    private void drawLimitLines(Canvas canvas) {
        for (Object item : axisLeft.s) {
            o2.g_2 line = (o2.g_2) item;
            gridPaint.setColor(line.h);
            gridPaint.setStrokeWidth(line.g);
            float y = py(line.f);
            canvas.drawLine(left(), y, right(), y, gridPaint);
        }
    }

    private void drawDataSet(Canvas canvas, p2.e_2 set) {
        ArrayList<p2.c_2> entries = new ArrayList<>();
        for (p2.c_2 e : set.o) {
            if (e != null) {
                entries.add(e);
            }
        }
        if (entries.isEmpty()) {
            return;
        }
        // Each data set is drawn only as straight segments between entries, unlike MPAndroidChart,
        // where a line data set can also be drawn as stepped or cubic-bezier lines.
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = px(entries.get(i).a);
            float y = py(entries.get(i).p);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (set.C) {
            Path fill = new Path(path);
            float base = py(set.J != null ? set.J.a(yMin(), yMax()) : yMin());
            fill.lineTo(px(entries.get(entries.size() - 1).a), base);
            fill.lineTo(px(entries.get(0).a), base);
            fill.close();
            Drawable drawable = set.z;
            if (drawable != null) {
                int saved = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) left(), (int) top(), (int) right(), (int) base);
                drawable.draw(canvas);
                canvas.restoreToCount(saved);
            } else {
                fillPaint.setColor(set.y);
                fillPaint.setAlpha(set.A);
                canvas.drawPath(fill, fillPaint);
            }
        }
        linePaint.setColor(set.a != null && !set.a.isEmpty() ? (Integer) set.a.get(0) : 0xFF8CEAFF);
        linePaint.setStrokeWidth(set.B);
        canvas.drawPath(path, linePaint);
        if (set.K) {
            for (int i = 0; i < entries.size(); i++) {
                float x = px(entries.get(i).a);
                float y = py(entries.get(i).p);
                fillPaint.setAlpha(255);
                fillPaint.setColor(set.E != null && !set.E.isEmpty() ? (Integer) set.E.get(i % set.E.size()) : 0xFF8CEAFF);
                canvas.drawCircle(x, y, set.G, fillPaint);
                if (set.L) {
                    fillPaint.setColor(set.F);
                    canvas.drawCircle(x, y, set.H, fillPaint);
                }
            }
        }
        if (highlighted != null && set.o.contains(highlighted) && set.u) {
            gridPaint.setColor(set.t);
            gridPaint.setStrokeWidth(set.w);
            gridPaint.setPathEffect(set.x);
            float x = px(highlighted.a);
            canvas.drawLine(x, top(), x, bottom(), gridPaint);
            gridPaint.setPathEffect(null);
        }
    }

    /**
     * Only taps, single-finger horizontal drags and x pinches are handled here, unlike
     * MPAndroidChart, which also zooms on double-tap and keeps scrolling after a fling by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastTouchX = event.getX();
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && event.getPointerCount() == 1 && zoomX > 1f) {
                    float width = (right() - left()) * zoomX;
                    panX = Math.max(-(width - (right() - left())), Math.min(0f, panX + event.getX() - lastTouchX));
                    invalidate();
                }
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = w2.f_2.c(8);
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    highlightNearest(event.getX());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void highlightNearest(float touchX) {
        p2.c_2 nearest = null;
        float best = Float.MAX_VALUE;
        if (hasData()) {
            for (p2.e_2 set : data.i) {
                for (p2.c_2 e : set.o) {
                    if (e == null) {
                        continue;
                    }
                    float d = Math.abs(px(e.a) - touchX);
                    if (d < best) {
                        best = d;
                        nearest = e;
                    }
                }
            }
        }
        highlighted = nearest == highlighted ? null : nearest;
        invalidate();
    }
}
