package app.calendar2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date arithmetic of the calendar rows. Months run 1 to 12; weekStart is a Calendar.DAY_OF_WEEK.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    private static Calendar at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    private static CalendarDay day(Calendar c) {
        CalendarDay d = new CalendarDay();
        d.year = c.get(Calendar.YEAR);
        d.month = c.get(Calendar.MONTH) + 1;
        d.day = c.get(Calendar.DAY_OF_MONTH);
        return d;
    }

    /** Column 0..6 of a date in a week row starting on weekStart. */
    public static int getDayIndexInWeek(int year, int month, int day, int weekStart) {
        int dayOfWeek = at(year, month, day).get(Calendar.DAY_OF_WEEK);
        return (dayOfWeek - weekStart + 7) % 7;
    }

    /** Row 0..5 of a day in its month's grid. */
    public static int getWeekRow(CalendarDay calendar, int weekStart) {
        int offset = getDayIndexInWeek(calendar.year, calendar.month, 1, weekStart);
        return (offset + calendar.day - 1) / 7;
    }

    /** The seven days of the week row holding the given day. */
    public static List<CalendarDay> getWeekItems(CalendarDay calendar, CalendarDelegate delegate) {
        Calendar c = at(calendar.year, calendar.month, calendar.day);
        c.add(Calendar.DAY_OF_MONTH, -getDayIndexInWeek(calendar.year, calendar.month, calendar.day, delegate.weekStart));
        List<CalendarDay> items = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            CalendarDay d = day(c);
            d.isCurrentDay = d.year == calendar.year && d.month == calendar.month;
            delegate.applyState(d);
            items.add(d);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }

    /** The whole week rows covering a month; days of the neighbour months fill the edges. */
    public static List<CalendarDay> getMonthItems(int year, int month, CalendarDelegate delegate) {
        int offset = getDayIndexInWeek(year, month, 1, delegate.weekStart);
        int days = at(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        int rows = (offset + days + 6) / 7;
        Calendar c = at(year, month, 1);
        c.add(Calendar.DAY_OF_MONTH, -offset);
        List<CalendarDay> items = new ArrayList<>(rows * 7);
        for (int i = 0; i < rows * 7; i++) {
            CalendarDay d = day(c);
            d.isCurrentDay = d.year == year && d.month == month;
            delegate.applyState(d);
            items.add(d);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }
}
