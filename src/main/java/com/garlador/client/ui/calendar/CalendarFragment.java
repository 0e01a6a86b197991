/*
 * Drives a calendar tab made of a month calendar view, a list of events for the selected day, and
 * popups for adding notes and picking pets. onCreateView wires the listeners, seeds the view
 * model's selected and filter dates, and observes its expanded and schemeMap LiveData.
 * loadMonthRange turns the visible month grid into a millisecond window for loadEvents. Actions
 * that need pets check hasNoPets first and either start the login page with a request code or open
 * the add-pet flow, and onLoginResult reads that code back to resume the matching action. The note
 * popup and the add-menu panel are each built on first use and reused.
 */
package com.garlador.client.ui.calendar;

import app.activity.HostActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.CalendarBinding;
import app.ui.binding.ContentListBinding;
import app.ui.binding.MenuBindingBase;

import app.dispatch.PopupDialog;

import device.DeviceUtil;

import app.util3.DensityUtil;
import app.util3.DialogBuilder;

import app.picker.YearMonthPopup;
import app.result.SelectResult;

import app.breed.CheckboxPanel;

import repository.ConversationRepository;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.ui.login.LoginActivity;
import com.garlador.client.ui.pet.AddPetActivity;

import app.calendar.CalendarClickListener;
import app.calendar.CalendarObserver;
import app.calendar.CalendarToggleListener;
import app.calendar.AddPetLauncher;
import app.calendar.CalendarViewModel;

import app.calendar2.CalendarDay;

import app.dateformat.DateFormats;

import app.calendar2.DateSelectListener;

import app.detail.TaskRunnable;

import app.paging.ui.AppConfig;
import app.paging.ui.DataBindingFragment;

import java.util.Calendar;
import java.util.List;

public class CalendarFragment extends DataBindingFragment<CalendarBinding, CalendarViewModel> implements View.OnClickListener {

    public AppCompatImageView monthArrowView;

    public boolean hasLoadedMonth;
    /** Whether the last day selection changed the selected day (and so reloaded the list). */
    public boolean dateChanged;
    /**
     * Note popup, built on the first addNewNote call.
     */
    public PopupDialog noteInputPopup;
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the fragment reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> loginLauncher;
    public YearMonthPopup calendarTipPopup;
    /**
     * Scratch Calendar for loadMonthRange; each call overwrites its fields, so it carries nothing
     * between calls.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Pet selection panel built by showAddMenu.
     */
    public CheckboxPanel addNotePopup;

    public CalendarFragment() {
        super();

        // Handles the result of the login page
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ConversationRepository(this, 19));

        hasLoadedMonth = false;
    }

    /** Moves the calendar to the first day of the month chosen in the year/month popup. */
    public static void handleSelectResult(CalendarFragment fragment, SelectResult result) {
        ((CalendarBinding) fragment.binding).calendarView.scrollToCalendar(result.year, result.month, 1);
    }

    /**
     * Only result code 200 goes on. If AppConfig.noticeShown is false it opens the add-pet page;
     * otherwise the requestCode extra picks the action: 1000 reopens the add menu, 2000 the note
     * popup, and 3000 adds a reminder at the current time of day on the selected day. Unknown or
     * missing codes do nothing.
     */
    public static void onLoginResult(CalendarFragment fragment, ActivityResult result) {
        if (result.getResultCode() == 200) {
            if (!AppConfig.noticeShown) {
                AddPetActivity.open(fragment.binding.pagerPanel.root);
                return;
            }
            // Continue with the action that required the login
            String requestType = result.getData().getStringExtra("requestCode");
            if (requestType != null) {
                switch (requestType) {
                    case "1000":
                        fragment.showAddMenu();
                        break;
                    case "2000": {
                        fragment.addNewNote(fragment.binding.weekTitle);
                        break;
                    }
                    case "3000": {
                        Calendar calendar = Calendar.getInstance();
                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        int minute = calendar.get(Calendar.MINUTE);
                        // Time of day in milliseconds since midnight, e.g. 14:30 gives 14*3600000
                        // + 30*60000 = 52,200,000; the largest value, 86,340,000 at 23:59, fits in
                        // an int before being added to the selected day's millis.
                        long targetTime = hour * 3600000 + minute * 60000;
                        fragment.viewModel.addReminder(fragment.binding.selectedDateText, fragment.binding.calendarView.getSelectedCalendar().getMillis() + targetTime);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    //--------------------------------------------------------------------------------------------------
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ConstraintLayout.LayoutParams titleLp = (ConstraintLayout.LayoutParams) binding.pagerPanel.root.getLayoutParams();
        // The title sits 8 dp plus the status bar height below the top.
        titleLp.topMargin = DensityUtil.dpToPx(8) + DeviceUtil.statusBarHeight();

        binding.eventList.setLayoutManager(new LinearLayoutManager(requireActivity()));

        viewModel.expanded.observe(getViewLifecycleOwner(), new CalendarObserver(this, 0));

        // Initialize click listeners
        binding.pagerPanel.root.setOnClickListener(this);
        binding.yearTitle.setOnClickListener(this);
        binding.selectedDateText.setOnClickListener(new CalendarClickListener(this, 9));
        binding.weekTitle.setOnClickListener(new CalendarClickListener(this, 10));

        // CalendarToggleListener serves both view changes and month changes, as two separate
        // instances.
        binding.calendarView.setOnViewChangeListener(new CalendarToggleListener(this));
        binding.calendarView.setSelectSingleMode();

        CalendarDay selectedDay = binding.calendarView.getSelectedCalendar();
        // Initialize selected date and the search filter
        boolean initialize = viewModel.selectedDate == null;
        viewModel.selectedDate = selectedDay;
        // Tells bound views to re-read the property after selectedDate is replaced.
        viewModel.notifyChange(91);
        if (initialize) {
            viewModel.filterDate = viewModel.selectedDate;
            viewModel.applyFilter();
        }

        binding.emptyText.setVisibility(View.GONE);

        //------------------- Event data loading --------------------------------------------------
        viewModel.schemeMap.observe(getViewLifecycleOwner(), new CalendarObserver(this, 1));

        // The month title is formatted from the calendar's selected day at view creation.
        binding.monthTitle.setText(DateFormats.formatMonthYear(selectedDay.getMillis()));
        binding.monthTitle.setOnClickListener(new CalendarClickListener(this, 0));
        // Posts a task to run 500 ms after view creation on the current thread's looper.
        new Handler().postDelayed(new TaskRunnable(this, 14), 500);

        binding.calendarView.setOnCalendarSelectListener(new DateSelectListener(this, 17));
        binding.calendarView.setOnMonthChangeListener(new CalendarToggleListener(this));

        // Observing user click events
        binding.emptyText.setOnClickListener(new CalendarClickListener(this, 1));
        binding.nextButton.setOnClickListener(new CalendarClickListener(this, 2));
        binding.todayButton.setOnClickListener(new CalendarClickListener(this, 3));

        // From Android 10 the list gets extra bottom padding and both bottom buttons move up by
        // the navigation bar height; the existing padding and margins are added to, not replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.eventList.setPadding(binding.eventList.getPaddingLeft(),
                    binding.eventList.getPaddingTop(),
                    binding.eventList.getPaddingRight(),
                    binding.eventList.getPaddingBottom() +
                            DeviceUtil.navigationBarHeight());

            // Move bottom buttons above nav bar
            ConstraintLayout.LayoutParams buttonLp = (ConstraintLayout.LayoutParams) binding.weekTitle.getLayoutParams();
            buttonLp.bottomMargin += DeviceUtil.navigationBarHeight();
            buttonLp = (ConstraintLayout.LayoutParams) binding.selectedDateText.getLayoutParams();
            buttonLp.bottomMargin += DeviceUtil.navigationBarHeight();
        }
        return view;
    }

    @Override
    public final Class getViewModelClass() {
        return CalendarViewModel.class;
    }


    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_triple_tab_calendar;
    }

    //----------------------------- pager panel ---------------------------------------------------
    @Override
    public void onClick(View view) {
        // Serves the pager panel root and the year title. With no pets, a non-first launch goes to
        // login with code 1000, which onLoginResult maps back to showAddMenu, while a first launch
        // opens the add-pet page directly. With pets the add menu opens.
        if (viewModel.hasNoPets()) {
            if (!AppConfig.firstLaunch) {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                intent.putExtra("requestCode", "1000");
                loginLauncher.launch(intent);
                return;
            } else {
                AddPetActivity.open(view);
                return;
            }
        }

        showAddMenu();
    }

    /**
     * Same gating as onClick, but login uses code 2000 so the note popup comes back afterward, and
     * a first launch shows a tips dialog whose action goes through AddPetLauncher.
     */
    public static void onAddButtonClick(CalendarFragment fragment, View view) {
        if (fragment.viewModel.hasNoPets()) {
            if (!AppConfig.firstLaunch) {
                Intent intent = new Intent(fragment.requireContext(), LoginActivity.class);
                intent.putExtra("requestCode", "2000");
                fragment.loginLauncher.launch(intent);
                return;
            } else {
                String tips = view.getContext().getString(R.string.text_add_pet_tips);
                DialogBuilder.show(view.getContext(), "", tips, new AddPetLauncher(view, 0));
                return;
            }
        }

        fragment.addNewNote(view);
    }

    /**
     * Builds the popup once, with one shared listener on its six action buttons and a separate one
     * on the close layout; calls made while it is showing are ignored.
     */
    private void addNewNote(View view) {
        if (noteInputPopup == null) {
            noteInputPopup = new PopupDialog((HostActivity) requireActivity(), null, 12);
            CalendarClickListener listener = new CalendarClickListener(this, 5);
            CalendarClickListener closeListener = new CalendarClickListener(this, 6);
            ((MenuBindingBase) noteInputPopup.binding).btnBlock.setOnClickListener(listener);
            ((MenuBindingBase) noteInputPopup.binding).btnShare.setOnClickListener(listener);
            ((MenuBindingBase) noteInputPopup.binding).btnLike.setOnClickListener(listener);
            ((MenuBindingBase) noteInputPopup.binding).btnInfo.setOnClickListener(listener);
            ((MenuBindingBase) noteInputPopup.binding).btnDelete.setOnClickListener(listener);
            ((MenuBindingBase) noteInputPopup.binding).btnReport.setOnClickListener(listener);
            ((MenuBindingBase) noteInputPopup.binding).closeLayout.setOnClickListener(closeListener);
        }

        if (noteInputPopup.isShowing()) {
            return;
        }

        noteInputPopup.showAtLocation(binding.root, Gravity.TOP | Gravity.START, 0, 0);
    }

    /**
     * The range covers the whole visible grid, which can include cells from the months on either
     * side. It starts at 0:00 of the first cell and ends at 0:00 of the day after the last cell,
     * so a grid ending on day 5 ends at 0:00 of day 6.
     */
    public final void loadMonthRange() {
        List<CalendarDay> monthCalendars = binding.calendarView.getCurrentMonthCalendars();
        // Nothing loads until the calendar view reports its month cells.
        if (monthCalendars == null) {
            return;
        }

        CalendarDay fDate = monthCalendars.get(0);
        // CalendarDay months count from 1 while java.util.Calendar months count from 0, hence the
        // minus one.
        calendar.set(fDate.year, (fDate.month - 1), fDate.day,
                0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0); // Reset milliseconds to zero
        long monthStart = calendar.getTimeInMillis();

        CalendarDay tDate = monthCalendars.get(monthCalendars.size() - 1);
        // This set call leaves MILLISECOND alone, so it keeps the zero set above.
        calendar.set(tDate.year, (tDate.month - 1), tDate.day,
                0, 0, 0); // Set tDate at 0:00
        calendar.add(Calendar.DAY_OF_MONTH, 1); // Set the calendar to the start of the next day (end of tDate)
        // add carries across month and year ends, so the 31st of a 31-day month moves to the 1st
        // of the next month.
        long monthEnd = calendar.getTimeInMillis();

        viewModel.loadEvents(monthStart, monthEnd, false, false);
    }


    //----------------------------- arrow menu ---------------------------------------------------
    public final void showAddMenu() {
        // Built once and ignored while it is showing. Each opening refreshes the preselected pet
        // ids, passing null when the view model has no pet list yet.
        if (addNotePopup == null) {
            addNotePopup = new CheckboxPanel((HostActivity) requireActivity());
            CalendarClickListener listener = new CalendarClickListener(this, 7);
            CalendarClickListener closeListener = new CalendarClickListener(this, 8);
            ((ContentListBinding) addNotePopup.binding).actionButton.setOnClickListener(listener);
            ((ContentListBinding) addNotePopup.binding).backButton.setOnClickListener(closeListener);
        }

        if (addNotePopup.isShowing()) {
            return;
        }

        addNotePopup.setSelectedIds(viewModel.pets == null ? null : viewModel.buildPetIds());
        addNotePopup.showAtLocation(binding.root, Gravity.TOP | Gravity.START, 0, 0);
    }
}
