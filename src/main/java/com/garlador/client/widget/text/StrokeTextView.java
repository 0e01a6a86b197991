package com.garlador.client.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.paging.ui.StyleAttributes;

/**
 * A custom {@link AppCompatTextView} that displays text with a customizable stroke
 * effect. The stroke color and width can be set from XML attributes or changed at runtime.
 */
public class StrokeTextView extends AppCompatTextView {

    public float strokeWidthValue = 2.0f;
    public int strokeColorValue = Color.GREEN;

    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // STROKE style draws only glyph outlines, not their fill.
        strokePaint.setStyle(Paint.Style.STROKE);

        TypedArray tpa = context.obtainStyledAttributes(attrs, StyleAttributes.attrs);

        // Index 0 is the stroke color and index 1 the stroke width, following the order in
        // StyleAttributes.attrs. Unset attributes keep green and 2px.
        strokeColorValue = tpa.getColor(0, strokeColorValue);
        strokeWidthValue = tpa.getDimension(1, strokeWidthValue);

        // A TypedArray must be recycled once read.
        tpa.recycle();

        strokePaint.setColor(strokeColorValue);
        strokePaint.setStrokeWidth(strokeWidthValue);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            // With no layout there are no line positions yet, so only the plain text is drawn.
            super.onDraw(canvas);
            return;
        }

        strokePaint.setTextSize(getTextSize());
        strokePaint.setTypeface(getTypeface());
        strokePaint.setStrokeWidth(strokeWidthValue);
        // The paint is re-synced on every draw so that setter changes, text size and typeface take
        // effect.
        strokePaint.setColor(strokeColorValue);

        canvas.save();
        // Layout coordinates exclude padding, so the canvas is shifted by the total padding, which
        // includes compound drawables.
        canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());

        for (int i = 0; i < layout.getLineCount(); i++) {

            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);

            float x = layout.getLineLeft(i);
            float y = layout.getLineBaseline(i);

            CharSequence line = getText().subSequence(start, end);

            // Each line is drawn at its own layout left edge and baseline.
            canvas.drawText(line, 0, line.length(), x, y, strokePaint);
        }

        canvas.restore();
        // The normal text is drawn after the outline, so the fill sits on top of the inner half of
        // the stroke.
        super.onDraw(canvas);
    }

    /**
     * Sets the stroke color and triggers a UI update.
     *
     * @param color The new stroke color as an integer.
     */
    public void setStrokeColor(int color) {
        this.strokeColorValue = color;
        invalidate();
    }

    /**
     * Sets the stroke width and triggers a UI update.
     *
     * @param width The new stroke width in pixels.
     */
    public void setStrokeWidth(float width) {
        this.strokeWidthValue = width;
        invalidate();
    }
}
