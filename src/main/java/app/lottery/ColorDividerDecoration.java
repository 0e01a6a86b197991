/*
 * Draws a solid bar of a fixed height and colour under each RecyclerView child except the last.
 * Each bar starts 16 dp from the left edge and runs to the full width of the list. The colour and
 * the bar height in pixels are supplied by the caller.
 */
package app.lottery;

import O0.h0_2;
import app.util3.DensityUtil;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorDividerDecoration extends h0_2 {
    public final int dividerHeight;
    /**
     * The left inset, converted once from dp to pixels when the object is constructed.
     */
    public final int padding = DensityUtil.dpToPx(16.0f);
    public final Paint paint;


    public ColorDividerDecoration(int color, int dividerHeight) {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.dividerHeight = dividerHeight;
    }


    // Draws a divider below every child except the last one.
    @Override
    public final void g(Canvas canvas, RecyclerView recyclerView) {
        int width = recyclerView.getWidth();
        int childCount = recyclerView.getChildCount();
        // Stops one short of the child count, so a list with zero or one visible child gets no
        // divider.
        for (int i = 0; i < childCount - 1; i++) {
            View childAt = recyclerView.getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // The bar starts below the child's bottom margin. For example, a bottom of 200 with a
            // margin of 8 and a height of 2 fills y 208 to 210.
            int bottom = childAt.getBottom() + layoutParams.bottomMargin;
            canvas.drawRect(this.padding, bottom, width, bottom + this.dividerHeight, this.paint);
        }
    }
}
