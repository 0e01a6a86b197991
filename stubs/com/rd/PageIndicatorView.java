// Stand-in for romandanylyk PageIndicatorView (com.rd, not served): draws count dots in a row and
// fills the selected one.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.db.query.ResourceHolder;

public class PageIndicatorView extends View {
    /** The indicator's state holder; a holds its cache slot. */
    public static final class Manager {
        public final Object a = new ResourceHolder();
    }

    public final Manager a = new Manager();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private int selection;
    private final float radius;
    private final float padding;
    private final int selectedColor = Color.parseColor("#ffffff");
    private final int unselectedColor = Color.parseColor("#33ffffff");

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // None of the indicator's own XML attributes (count, radius, padding, colours) are read
        // from attrs in this stub, unlike the library view, which reads its piv_ attributes. Only
        // the View base class gets attrs.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        padding = 8 * density;
    }


    public void setCount(int count) {
        if (count < 0) {
            count = 0;
        }
        if (this.count != count) {
            this.count = count;
            if (selection >= count) {
                selection = Math.max(0, count - 1);
            }
            requestLayout();
            invalidate();
        }
    }


    public void setSelection(int position) {
        if (position < 0) {
            position = 0;
        } else if (count > 0 && position >= count) {
            position = count - 1;
        }
        if (selection != position) {
            selection = position;
            invalidate();
        }
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * padding) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = count * radius * 2 + Math.max(0, count - 1) * padding;
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + padding;
        }
    }
}
