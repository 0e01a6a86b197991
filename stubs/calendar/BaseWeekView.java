// Stand-in for haibin CalendarView's WeekView base (not served): one row of seven days; a
// subclass draws the selection, each day and its scheme marks.
package calendar;

import android.content.Context;
import android.graphics.Canvas;

import app.calendar2.CalendarDay;
import app.calendar2.MonthView;

public abstract class BaseWeekView extends MonthView {

    public BaseWeekView(Context context) {
        super(context);
    }

    /** Draws the selection mark of the cell at x; true lets onDrawScheme run after it. */
    public abstract boolean drawSelection(Canvas canvas, int x);

    public abstract void drawDay(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme, boolean isSelected);

    public abstract void onDrawScheme(Canvas canvas, CalendarDay calendar, int x);

    /** Recomputes the size of the selection mark from the cell size. */
    public abstract void updateRadius();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateRadius();
    }

    @Override
    protected void drawCell(Canvas canvas, CalendarDay day, int index, int x, int y) {
        boolean hasScheme = day.hasSchemes();
        boolean isSelected = index == currentItem;
        if (isSelected) {
            boolean drawScheme = drawSelection(canvas, x);
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, day, x);
            }
        } else if (hasScheme) {
            onDrawScheme(canvas, day, x);
        }
        drawDay(canvas, day, x, hasScheme, isSelected);
    }
}
