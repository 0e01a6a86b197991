/*
 * Observer for CalendarFragment LiveData; the mode passed in picks the job. Mode 0 scrolls the
 * event list back to the top after a month finishes loading. Any other mode passes the
 * day-to-marks map to the calendar view.
 */
package app.calendar;

import androidx.lifecycle.Observer;

import app.ui.binding.CalendarBinding;

import com.garlador.client.ui.calendar.CalendarFragment;

import java.util.Map;

public final class CalendarObserver implements Observer {
    public final int a;
    public final CalendarFragment fragment;

    public CalendarObserver(CalendarFragment calendarFragment, int i) {
        this.a = i;
        this.fragment = calendarFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.a) {
            case 0:
                CalendarFragment calendarFragment = this.fragment;
                // Scrolls only on a true value, while the view exists and a month load is pending.
                // Clearing hasLoadedMonth makes the scroll happen once per load.
                if (((Boolean) obj).booleanValue() && calendarFragment.binding != null && calendarFragment.hasLoadedMonth) {
                    ((CalendarBinding) calendarFragment.binding).eventList.scrollToPosition(0);
                    calendarFragment.hasLoadedMonth = false;
                    return;
                }
                return;
            default:
                ((CalendarBinding) this.fragment.binding).calendarView.setSchemeDate((Map) obj);
                return;
        }
    }
}
