package app.calendar2;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.picker.ExpandListener;

/**
 * Settings and state shared by a calendar view and its month and week rows: the date range, the
 * first day of the week, today, the selected day, scheme marks and the listeners.
 */
public final class CalendarDelegate {

    /** Told the day a row picked, before the calendar moves its other rows to it. */
    public interface InnerListener {
        void onDateSelected(CalendarDay day, boolean isClick);
    }

    /** 1 = weeks start on Sunday, 2 = Monday, 7 = Saturday (Calendar.DAY_OF_WEEK values). */
    public int weekStart = Calendar.SUNDAY;
    /** 0 = the default mode (a day is always selected), 1 = single mode (only clicked days). */
    public int selectMode = 0;
    public int minYear = 1971;
    public int minMonth = 1;
    public int minDay = 1;
    public int maxYear = 2055;
    public int maxMonth = 12;
    public int maxDay = 31;
    /** The first year of the year pager: its page 0. */
    public int Y = minYear;
    public int calendarPaddingLeft;
    public int calendarPaddingRight;
    public int calendarItemHeight;
    public int selectedTextColor = 0xFFFFFFFF;
    public int weekBackground = 0;

    public final CalendarDay currentDate = new CalendarDay();
    public CalendarDay selectedDate;
    public CalendarDay indexDate;
    public final Map<String, CalendarDay> schemeMap = new HashMap<>();

    public InnerListener innerListener;
    public DateSelectListener dateSelectListener;
    public CalendarListener listener;
    public ExpandListener expandListener;
    public DayStateListener monthChangeListener;

    public CalendarDelegate() {
        Calendar now = Calendar.getInstance();
        currentDate.year = now.get(Calendar.YEAR);
        currentDate.month = now.get(Calendar.MONTH) + 1;
        currentDate.day = now.get(Calendar.DAY_OF_MONTH);
        currentDate.isCurrentDay = true;
        selectedDate = copy(currentDate);
        indexDate = selectedDate;
    }

    public static CalendarDay copy(CalendarDay day) {
        CalendarDay c = new CalendarDay();
        c.year = day.year;
        c.month = day.month;
        c.day = day.day;
        return c;
    }

    /** Copies today's flag and the scheme marks of the map onto a day. */
    public void applyState(CalendarDay day) {
        day.isSelected = day.equals(currentDate);
        CalendarDay marked = schemeMap.get(day.toString());
        day.schemes = marked == null ? null : marked.schemes;
        day.solarTerm = marked == null ? null : marked.solarTerm;
    }
}
