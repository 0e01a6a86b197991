/*
 * Listener for the calendar screen, wired to the year-month picker and the calendar view. A picker
 * choice goes to the fragment's handler, a change of month sets the title and loads that month,
 * and setExpanded syncs the arrow icon and the list header with whether the month grid is
 * expanded.
 */
package app.calendar;

import androidx.appcompat.widget.AppCompatImageView;

import app.calendar2.CalendarDay;
import app.calendar2.CalendarListener;
import app.calendar2.DayStateListener;
import app.dateformat.DateFormats;
import app.picker.ExpandListener;
import app.result.OnSelectListener;
import app.result.SelectResult;
import app.ui.binding.CalendarBinding;

import com.garlador.client.ui.calendar.CalendarFragment;

import java.util.Objects;

public final class CalendarToggleListener implements OnSelectListener, CalendarListener, ExpandListener, DayStateListener {
    public final CalendarFragment fragment;

    public CalendarToggleListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onSelect(final Object obj) {
        CalendarFragment.handleSelectResult(this.fragment, (SelectResult) obj);
    }

    public final void setExpanded(boolean expanded) {
        CalendarFragment calendarFragment = this.fragment;
        if (calendarFragment.monthArrowView == null) {
            // The arrow view is looked up on first use and kept on the fragment.
            calendarFragment.monthArrowView = (AppCompatImageView) ((CalendarBinding) calendarFragment.binding).calendarScrollView.findViewById(2131362307);
        }
        if (expanded) {
            calendarFragment.monthArrowView.setImageResource(2131231131);
        } else {
            calendarFragment.monthArrowView.setImageResource(2131231130);
        }
        CalendarViewModel calendarViewModel = (CalendarViewModel) calendarFragment.viewModel;
        calendarViewModel.expandedFlag = expanded;
        CalendarAdapter calendarAdapter = (CalendarAdapter) calendarViewModel.getAdapter();
        boolean expandHeaders = true;
        // Headers open only when the grid is collapsed and the selected date equals
        // nextSelectedDate; Objects.equals treats two nulls as equal.
        if (expanded || !Objects.equals(calendarViewModel.selectedDate, calendarViewModel.nextSelectedDate)) {
            expandHeaders = false;
        }
        calendarAdapter.expandAll = expandHeaders;
        CalendarEventItem calendarEventItem = calendarAdapter.currentHeader;
        // Only the header built last is updated at once, and only when its state changes. Headers
        // built later read expandAll from the adapter.
        if (calendarEventItem != null && calendarEventItem.expanded != expandHeaders) {
            calendarEventItem.expanded = expandHeaders;
            calendarEventItem.notifyChange(109);
        }
    }

    /**
     * The calendar shows another month: its title follows, and the events of its visible days
     * load.
     */
    @Override
    public final void onMonthChange(int year, int month) {
        CalendarFragment calendarFragment = this.fragment;
        // Month changes that come after the view is gone are ignored.
        if (calendarFragment.binding == null) {
            return;
        }
        // Day 1 of the month gives the time used for the month title.
        CalendarDay first = new CalendarDay();
        first.year = year;
        first.month = month;
        first.day = 1;
        ((CalendarBinding) calendarFragment.binding).monthTitle.setText(DateFormats.formatMonthYear(first.getMillis()));
        calendarFragment.loadMonthRange();
    }
}
