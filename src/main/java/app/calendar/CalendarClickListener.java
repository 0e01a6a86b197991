/*
 * One click listener class serves every button of the calendar screen, and the mode passed to the
 * constructor picks what a click does. The modes cover the year-month picker popup, paging the
 * month view, the note-type popup, the pet-selection popup and adding a reminder. They read and
 * write state the fragment owns: its binding, its view model and the popups it keeps so they are
 * built once and reused. Mode 4 is made here by mode 0 and attached to the picker popup's
 * background.
 */
package app.calendar;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.calendar2.CalendarDay;
import app.events2.MultiTypeEventHandler;
import app.notes.BaseNotesActivity;
import app.paging.ui.AppConfig;
import app.picker.ConfirmClickListener;
import app.picker.DismissClickListener;
import app.picker.YearMonthPopup;
import app.ui.binding.BaseYearMonthBinding;
import app.ui.binding.CalendarBinding;
import app.util3.Analytics;
import app.util3.DialogBuilder;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.calendar.CalendarFragment;
import com.garlador.client.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class CalendarClickListener implements View.OnClickListener {
    public final int a;
    public final CalendarFragment fragment;

    public CalendarClickListener(CalendarFragment calendarFragment, int i) {
        this.a = i;
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        // Modes: 0 month title, 1 today, 2 previous month, 3 next month, 4 close picker, 5 add
        // note, 6 close note popup, 7 confirm pets, 8 close pet popup, 9 add reminder, any other
        // the add button.
        switch (this.a) {
            case 0:
                CalendarFragment calendarFragment = this.fragment;
                // The first tap on a collapsed calendar only expands it; the picker opens on a
                // later tap while the calendar is expanded.
                if (!((CalendarBinding) calendarFragment.binding).calendarLayout.isExpand()) {
                    ((CalendarBinding) calendarFragment.binding).calendarLayout.expand();
                    return;
                }
                // The picker popup is built once and kept on the fragment, so its listeners are
                // wired just once.
                if (calendarFragment.calendarTipPopup == null) {
                    YearMonthPopup yearMonthPopup = new YearMonthPopup(calendarFragment.requireContext());
                    yearMonthPopup.synced = false;
                    ((BaseYearMonthBinding) yearMonthPopup.binding).mConfirmButton.setOnClickListener(new ConfirmClickListener(yearMonthPopup));
                    ((BaseYearMonthBinding) yearMonthPopup.binding).mFooterLayout.setOnClickListener(new DismissClickListener());
                    Calendar calendar = Calendar.getInstance();
                    yearMonthPopup.year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, so 1 is added to give months 1 to 12, the
                    // range CalendarDay uses.
                    yearMonthPopup.month = calendar.get(Calendar.MONTH) + 1;
                    ((BaseYearMonthBinding) yearMonthPopup.binding).picker.addOnLayoutChangeListener(yearMonthPopup);
                    calendarFragment.calendarTipPopup = yearMonthPopup;
                    yearMonthPopup.listener = new CalendarToggleListener(calendarFragment);
                    // Mode 4 dismisses the popup, so a tap on the picker layout closes it.
                    CalendarClickListener dismissListener = new CalendarClickListener(calendarFragment, 4);
                    ((BaseYearMonthBinding) yearMonthPopup.binding).mPickerLayout.setOnClickListener(dismissListener);
                }
                // A popup already on screen is left alone, so a second tap neither re-syncs it nor
                // shows it twice.
                if (calendarFragment.calendarTipPopup.isShowing()) {
                    return;
                }
                CalendarDay selectedCalendar = ((CalendarBinding) calendarFragment.binding).calendarView.getSelectedCalendar();
                YearMonthPopup yearMonthPopup2 = calendarFragment.calendarTipPopup;
                int year = selectedCalendar.year;
                int month = selectedCalendar.month;
                // The popup starts with synced false, so at first only its stored year and month
                // follow the selected day. The picker widgets are also moved once synced is true.
                if (yearMonthPopup2.synced) {
                    yearMonthPopup2.year = year;
                    yearMonthPopup2.month = month;
                    ((BaseYearMonthBinding) yearMonthPopup2.binding).picker.setSelectedYear(year);
                    ((BaseYearMonthBinding) yearMonthPopup2.binding).picker.setSelectedMonth(month);
                } else {
                    yearMonthPopup2.year = year;
                    yearMonthPopup2.month = month;
                }
                calendarFragment.calendarTipPopup.showAtLocation(((CalendarBinding) calendarFragment.binding).s, Gravity.START | Gravity.TOP, 0, 0);
                return;
            case 1:
                ((CalendarBinding) this.fragment.binding).calendarView.scrollToCurrent();
                return;
            case 2:
                ((CalendarBinding) this.fragment.binding).calendarView.scrollToPre();
                return;
            case 3:
                ((CalendarBinding) this.fragment.binding).calendarView.scrollToNext();
                return;
            case 4:
                this.fragment.calendarTipPopup.dismiss();
                return;
            case 5:
                CalendarFragment calendarFragment2 = this.fragment;
                calendarFragment2.noteInputPopup.dismiss();
                long millis = ((CalendarBinding) calendarFragment2.binding).calendarView.getSelectedCalendar().getMillis();
                Calendar calendar2 = Calendar.getInstance();
                // The selected day's midnight plus the current hour and minute: at 14:30 that adds
                // 50,400,000 + 1,800,000 = 52,200,000 ms.
                long millis2 = millis + (calendar2.get(Calendar.HOUR_OF_DAY) * 3600000) + (calendar2.get(Calendar.MINUTE) * 60000);
                CalendarViewModel calendarViewModel = (CalendarViewModel) calendarFragment2.viewModel;
                // The tag of the tapped view must be a numeric string, or parseInt throws
                // NumberFormatException.
                int parseInt = Integer.parseInt((String) view.getTag());
                List<PetEntity> list = calendarViewModel.pets;
                // Without pets the note screen opens with neither pet nor time; otherwise it gets
                // the first selected pet and the computed time.
                if (list == null || list.isEmpty()) {
                    BaseNotesActivity.startNoteAdd(parseInt, view, null, null);
                } else {
                    BaseNotesActivity.startNoteAdd(parseInt, view, ((PetEntity) calendarViewModel.pets.get(0)).getPetId(), millis2);
                }
                Analytics.logEvent("event_calendar_note_add");
                return;
            case 6:
                this.fragment.noteInputPopup.dismiss();
                return;
            case 7:
                CalendarFragment calendarFragment3 = this.fragment;
                PopupWindow popupWindow = calendarFragment3.addNotePopup;
                if (popupWindow != null && popupWindow.isShowing()) {
                    // An empty selection shows a message and keeps the popup open, so the view
                    // model never gets an empty pet list from here.
                    if (((ArrayList) calendarFragment3.addNotePopup.getSelectedItems()).isEmpty()) {
                        Toast.makeText(calendarFragment3.requireContext(), 2132018260, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        ((CalendarViewModel) calendarFragment3.viewModel).setPets(calendarFragment3.addNotePopup.getSelectedItems());
                        calendarFragment3.addNotePopup.dismiss();
                        return;
                    }
                }
                return;
            case 8:
                PopupWindow popupWindow2 = this.fragment.addNotePopup;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                    return;
                }
                return;
            case 9:
                CalendarFragment calendarFragment4 = this.fragment;
                if (((CalendarViewModel) calendarFragment4.viewModel).hasNoPets()) {
                    // With no pets and AppConfig.firstLaunch false, the login screen opens through
                    // the fragment's launcher with request code "3000". Otherwise a confirm dialog
                    // is shown.
                    if (!AppConfig.firstLaunch) {
                        Intent intent = new Intent(calendarFragment4.requireContext(), LoginActivity.class);
                        intent.putExtra("requestCode", "3000");
                        calendarFragment4.loginLauncher.launch(intent);
                        return;
                    }
                    DialogBuilder.showConfirm(view.getContext(), "", view.getContext().getString(2132018262), new MultiTypeEventHandler(view, 15));
                    return;
                } else {
                    Calendar calendar3 = Calendar.getInstance();
                    ((CalendarViewModel) calendarFragment4.viewModel).addReminder(view, ((CalendarBinding) calendarFragment4.binding).calendarView.getSelectedCalendar().getMillis() + (calendar3.get(Calendar.HOUR_OF_DAY) * 3600000) + (calendar3.get(Calendar.MINUTE) * 60000));
                    return;
                }
            default:
                CalendarFragment.onAddButtonClick(this.fragment, view);
                return;
        }
    }
}
