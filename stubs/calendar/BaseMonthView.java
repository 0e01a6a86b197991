// Stand-in for haibin CalendarView's MonthView base (not served): the grid of one month in whole
// week rows; a subclass draws the selection, each day and its scheme marks.
package calendar;

import android.content.Context;
import android.graphics.Canvas;

import app.calendar2.BaseCalendarView;
import app.calendar2.CalendarDay;
import app.calendar2.CalendarUtils;

public abstract class BaseMonthView extends BaseCalendarView {
    public int mYear;
    public int mMonth;

    public BaseMonthView(Context context) {
        super(context);
    }

    /** Draws the selection mark of the cell at (x, y); true lets onDrawScheme run after it. */
    public abstract boolean drawSelection(Canvas canvas, int x, int y);

    public abstract void drawDay(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected);

    public abstract void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y);

    /** Recomputes the size of the selection mark from the cell size. */
    public abstract void updateRadius();

    /** Shows a month (1 to 12). */
    public void setMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        items = CalendarUtils.getMonthItems(year, month, mDelegate);
        prepareItems();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = Math.max(1, items.size() / 7);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rows * mItemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateRadius();
    }

    @Override
    public CalendarDay getIndex() {
        int left = mDelegate.calendarPaddingLeft;
        if (touchX <= left || touchX >= getWidth() - mDelegate.calendarPaddingRight) {
            return null;
        }
        int column = Math.min(6, (int) (touchX - left) / mItemWidth);
        int row = (int) touchY / mItemHeight;
        int position = row * 7 + column;
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    protected void drawCell(Canvas canvas, CalendarDay day, int index, int x, int y) {
        boolean hasScheme = day.hasSchemes();
        boolean isSelected = index == currentItem;
        if (isSelected) {
            boolean drawScheme = drawSelection(canvas, x, y);
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, day, x, y);
            }
        } else if (hasScheme) {
            onDrawScheme(canvas, day, x, y);
        }
        drawDay(canvas, day, x, y, hasScheme, isSelected);
    }
}
