package app.calendar2;

import com.garlador.client.ui.calendar.CalendarFragment;

import app.calendar.CalendarViewModel;
import app.dateformat.DateFormats;

/**
 * Told the day picked in a calendar. One class for several screens; kind picks the target.
 * <p>
 * 17: the calendar tab (CalendarFragment): the picked day becomes the view model's selected and
 * filter date, and the month title follows it.
 */
public final class DateSelectListener {
    public final Object target;
    public final int kind;

    public DateSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void setSelectedDate(CalendarDay day) {
        switch (kind) {
            case 17: {
                CalendarFragment fragment = (CalendarFragment) target;
                if (fragment.binding == null) {
                    return;
                }
                CalendarViewModel viewModel = fragment.viewModel;
                viewModel.selectedDate = day;
                viewModel.notifyChange(91);
                viewModel.applyFilter();
                fragment.binding.monthTitle.setText(DateFormats.formatMonthYear(day.getMillis()));
                return;
            }
            default:
                throw new IllegalStateException("DateSelectListener kind " + kind + " has no target");
        }
    }
}
