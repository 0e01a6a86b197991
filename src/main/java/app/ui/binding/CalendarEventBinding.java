/*
 * Abstract binding holder for a calendar event row: it keeps a CalendarEventItem reference and two
 * views, rangeLower and mCalendarView, given to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.calendar.CalendarEventItem;

public abstract class CalendarEventBinding extends e0.n_2 {
    public CalendarEventItem mCalendarItem;
    public final AppCompatTextView rangeLower;
    public final View mCalendarView;

    public CalendarEventBinding(e0.d_2 component, View view, AppCompatTextView rangeLower, View calendarView) {
        super(1, view, component);
        this.rangeLower = rangeLower;
        this.mCalendarView = calendarView;
    }
}
