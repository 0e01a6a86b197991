/*
 * Replaces a range of text with a SpanDrawable when that drawable reports itself inline. Otherwise
 * it draws the text itself, underlined in the link colour when underline is set. getSize and draw
 * branch on the same isInline test. draw also gives the drawable the measured text width and the
 * paint's text size, and rebuilds it when it is marked dirty.
 */
package app.span;

import app.util3.CanvasMetrics;

import app.style.SpanStyle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public final class DrawableSpan extends ReplacementSpan {
    public final SpanStyle style;
    public final SpanDrawable drawable;
    public final boolean underline;

    public DrawableSpan(SpanStyle style, SpanDrawable drawable, boolean underline) {
        this.style = style;
        this.drawable = drawable;
        this.underline = underline;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence sequence, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        // The width and size are stored before any rebuild, so the rebuild uses the current canvas
        // and paint values.
        int width = CanvasMetrics.measure(canvas, sequence);
        float textSize = paint.getTextSize();
        SpanDrawable drawable = this.drawable;
        drawable.textWidth = width;
        drawable.textSize = textSize;
        if (drawable.dirty) {
            drawable.rebuild();
        }
        if (drawable.isInline()) {
            // Aligns the drawable's bottom edge with the line bottom. For a bounds bottom of 40
            // and a line bottom of 100, the canvas moves down by 60 before drawing.
            int offsetY = bottom - drawable.getBounds().bottom;
            // Restoring to the saved count undoes the translate even if draw throws, so later
            // drawing starts from the original origin.
            int save = canvas.save();
            float translateY = offsetY;
            try {
                canvas.translate(x, translateY);
                drawable.draw(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
            return;
        }
        // no drawable to show: draw the text centred vertically in the line
        float centerY = (bottom - top) / 2 + top;
        float descent = paint.descent();
        // Puts the midpoint of ascent and descent on the line centre. For centre 50, ascent -20
        // and descent 6, the expression is 50 - (-7 + 0.5) = 56.5, which the cast truncates to 56.
        float baseline = (int) (centerY - ((paint.ascent() + descent) / 2.0F + 0.5F));
        if (underline) {
            style.getClass();
            paint.setUnderlineText(true);
            if (paint instanceof TextPaint) {
                paint.setColor(((TextPaint) paint).linkColor);
            }
        }
        canvas.drawText(sequence, start, end, x, baseline, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence sequence, int start, int end, Paint.FontMetricsInt fmi) {
        SpanDrawable drawable = this.drawable;
        if (drawable.isInline()) {
            Rect bounds = drawable.getBounds();
            if (fmi != null) {
                // Asks for the drawable's full height above the baseline and nothing below it.
                int ascent = fmi.ascent = -bounds.bottom;
                fmi.descent = 0;
                fmi.top = ascent;
                fmi.bottom = 0;
            }
            // The width is the right edge of the bounds, so any left offset in the bounds counts
            // toward the width.
            return bounds.right;
        }
        if (underline) {
            style.getClass();
            paint.setUnderlineText(true);
            if (paint instanceof TextPaint) {
                paint.setColor(((TextPaint) paint).linkColor);
            }
        }
        // Adding 0.5 before the cast rounds a positive width to the nearest pixel; for example,
        // 12.6 becomes 13.
        return (int) (paint.measureText(sequence, start, end) + 0.5F);
    }
}
