/*
 * Edits a single reminder held in a ReminderDetailViewModel, opening pickers and popups on demand
 * and writing their results back to the model. The repeat popup, date and time fragments and wheel
 * time popup are each built on first use, kept in fields for reuse, and ignored while already
 * showing or added; onClose dismisses the two popups. Back handling reads the model's readOnly,
 * dirty and backPressed flags to either ask for confirmation or, for a clean leave, log an event
 * when the reminder has no id and set result 201.
 */
package com.garlador.client.ui.reminders;

import app.aichat.ResultObserver;
import app.dateformat.GsonHelper;
import app.dialog2.DateCallback;
import app.dialog2.DatePickerFragment;
import app.dialog2.TimePickerFragment;
import app.dispatch.PopupDialog;
import app.dispatch4.DispatchHandler;
import app.paging.ui.BaseActivity;
import app.paging.ui.ViewModelBinding;
import app.reminder.ReminderAnimationListener;
import app.reminder.ReminderDetailObserver;
import app.reminder.ReminderDetailViewModel;
import app.reminder.ReminderFilterFragment;
import app.reminder2.ReminderEvent;
import app.reminder2.RepeatInterval;
import app.session.SessionManager;
import app.ui.binding.ContentListBinding;
import app.ui.binding.PetSettingsBase;
import app.util3.Analytics;
import app.util3.DialogBuilder;
import app.util3.WebNavigator;
import app.picker.TimeChangeListener;
import app.wheelpicker.WheelTimePickerPopup;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.garlador.client.db.entity.PetEntity;

import java.util.Calendar;

public class ReminderDetailActivity extends BaseActivity {
    public static final int defaultState = 0;
    public PopupDialog repeatOptionPopup;
    public TimePickerFragment timePickerDialog;
    public WheelTimePickerPopup wheelTimePickerPopup;
    public DatePickerFragment datePickerDialog;

    // Leaves the screen without the unsaved-changes confirmation.
    public static void performSuperBackPressed(ReminderDetailActivity activity) {
        // Needed because superOnBackPressed is private; calling activity.onBackPressed instead
        // would run the confirmation check again.
        activity.superOnBackPressed();
    }

    public static void openNew(View view) {
        // A fresh event with action add and no reminder set is serialized with Gson and passed
        // under the params key.
        ReminderEvent event = new ReminderEvent();
        event.action = "add";
        WebNavigator.navigateWithParams2("https://www.petapp.example/app/reminder/edit", "params", GsonHelper.gson.toJson(event), view);
    }

    @Override
    public final int getLayoutId() {
        return 2131558530;
    }

    @Override
    public final Class getViewModelClass() {
        return ReminderDetailViewModel.class;
    }

    @Override
    public final void onBackPressed() {
        ReminderDetailViewModel model = (ReminderDetailViewModel) viewModel;
        // Read-only screens skip both branches and leave at once without setting a result.
        if (!model.readOnly) {
            if (model.dirty || model.backPressed) {
                // Unsaved edits, or a backPressed flag already set, show a confirmation whose
                // DispatchHandler decides what happens next; the return keeps super.onBackPressed
                // from running now.
                AlertDialog confirmDialog = DialogBuilder.showConfirmDialog(this, "", getResources().getString(2132018269), new DispatchHandler((Object) this, 15));
                // -1 and -2 are AlertDialog's positive and negative button ids: the positive one
                // is restyled through SessionManager, the negative one only gets new text.
                SessionManager.styleButton(2131099706, confirmDialog.getButton(-1), confirmDialog, -1, 2132017222);
                confirmDialog.getButton(-2).setText(2132017216);
                return;
            } else {
                // Only a reminder whose remind id is null logs event_reminder_add with result 0;
                // in both cases the result is set to 201 before leaving.
                if (model.reminder.getRemindId() == null) {
                    Bundle params = new Bundle();
                    params.putInt("result", 0);
                    Analytics.logEvent("event_reminder_add", params);
                }
                setResult(201);
            }
        }
        super.onBackPressed();
    }

    public void onClose(View view) {
        // Either popup may not exist yet, so only the ones already created are dismissed.
        PopupWindow popupDialog = repeatOptionPopup;
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        PopupWindow popupDialog2 = wheelTimePickerPopup;
        if (popupDialog2 != null) {
            popupDialog2.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ReminderDetailViewModel) viewModel).titleRes.observe(this, new ReminderDetailObserver(this, 0));
        ((ReminderDetailViewModel) viewModel).saveDone.observe(this, new ReminderDetailObserver(this, 1));
        ((PetSettingsBase) binding).petPicker.setViewModel(((ReminderDetailViewModel) viewModel).petChooser);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689482, menu);
        return true;
    }

    public void onOK(View v) {
        PopupWindow popupDialog = repeatOptionPopup;
        // Acts only while the repeat popup is open: the filter model's selection is cast to
        // RepeatInterval, its code stored on the reminder, and binding id 277 notified so bound
        // views refresh before the popup closes.
        if (popupDialog != null && popupDialog.isShowing()) {
            ReminderDetailViewModel model = (ReminderDetailViewModel) viewModel;
            RepeatInterval selected = (RepeatInterval) ((ReminderFilterFragment) repeatOptionPopup.viewModel).getSelected();
            model.reminder.setRepeat(selected.code);
            model.notifyChange(277);
            repeatOptionPopup.dismiss();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The info item appends petId only when the model has a pet with a non-null id, e.g. pet
        // id 42 gives the address followed by ?petId=42; with no pet the bare address is used.
        if (item.getItemId() == 2131361864) {
            Toolbar toolbar = ((PetSettingsBase) binding).toolbar;
            PetEntity entity = ((ReminderDetailViewModel) viewModel).pet;
            Long petId = entity == null ? null : entity.getPetId();
            WebNavigator.navigate(toolbar,
                    "https://www.petapp.example/app/reminder/info"
                    + (petId == null ? "" : "?petId=" + petId));
            return false;
        }
        // Any other item id goes through onBackPressed, so leaving from the menu gets the same
        // confirmation check as the back key.
        onBackPressed();
        return false;
    }

    public void showDatePickerDialog(View v) {
        // Built once; the model must implement DateCallback or the cast throws, and the fragment
        // is given the model's calendar instance.
        if (datePickerDialog == null) {
            DateCallback callback = (DateCallback) viewModel;
            Calendar calendar = ((ReminderDetailViewModel) viewModel).calendar;
            datePickerDialog = new DatePickerFragment(callback, calendar);
        }
        // An already added fragment is on screen, so a second tap does nothing.
        if (datePickerDialog.isAdded()) {
            return;
        }
        // This method never shows the fragment itself; it only starts the tapped view's animation
        // with a ReminderAnimationListener in mode 1 that holds this activity.
        Animation anim = AnimationUtils.loadAnimation(v.getContext(), 2130771996);
        anim.setAnimationListener(new ReminderAnimationListener(this, 1));
        v.startAnimation(anim);
    }

    public void showRepeatOption(View view) {
        if (repeatOptionPopup == null) {
            // First use builds the popup, loads its filter model, sets its error text, hides its
            // empty text and container, and observes the selection; later calls reuse the same
            // popup.
            PopupDialog popupDialog = new PopupDialog(this, null, 22);
            ((ReminderFilterFragment) popupDialog.viewModel).load();
            ((ContentListBinding) popupDialog.binding).errorText.setText(2132018067);
            ((ContentListBinding) popupDialog.binding).emptyText.setVisibility(View.GONE);
            ((ContentListBinding) popupDialog.binding).container.setVisibility(View.GONE);
            ((ReminderFilterFragment) popupDialog.viewModel).selectedLiveData.observe(this, new ResultObserver(popupDialog, 17));
            repeatOptionPopup = popupDialog;
        }
        if (repeatOptionPopup.isShowing()) {
            return;
        }
        ViewModelBinding popupDialog2 = repeatOptionPopup;
        // Repeat Code
        String remindTime = ((ReminderDetailViewModel) viewModel).reminder.getRepeat();
        // The selection is reset from the reminder's stored repeat code on every open, so a choice
        // closed through onClose instead of onOK is not kept.
        RepeatInterval interval = RepeatInterval.fromCode(remindTime);
        ((ReminderFilterFragment) popupDialog2.viewModel).selectSingle(interval);
        repeatOptionPopup.showAtLocation(view, 8388659, 0, 0);
    }

    public void showTimePickerDialog(View v) {
        if (timePickerDialog == null) {
            // The model must implement OnTimeSetListener; the fragment holds the model's calendar
            // by reference, not a copy.
            TimePickerDialog.OnTimeSetListener listener = (TimePickerDialog.OnTimeSetListener) viewModel;
            Calendar calendar = ((ReminderDetailViewModel) viewModel).calendar;
            TimePickerFragment picker = new TimePickerFragment(0);
            picker.listener = listener;
            picker.calendar = calendar;
            timePickerDialog = picker;
        }
        // Same guard and animation pattern as the date picker, with listener mode 0.
        if (timePickerDialog.isAdded()) {
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(v.getContext(), 2130771996);
        anim.setAnimationListener(new ReminderAnimationListener(this, 0));
        v.startAnimation(anim);
    }

    public void showWheelTimePickerDialog(View view) {
        if (wheelTimePickerPopup == null) {
            // Time changes from the wheels go to the model, which must implement
            // TimeChangeListener.
            wheelTimePickerPopup = new WheelTimePickerPopup(this);
            wheelTimePickerPopup.listener = (TimeChangeListener) viewModel;
        }
        if (wheelTimePickerPopup.isShowing()) {
            return;
        }
        Calendar cal = ((ReminderDetailViewModel) viewModel).calendar;
        // Each open re-seeds the wheels from the model's calendar in 24-hour form, e.g. 18:05 sets
        // hour 18 and minute 5.
        wheelTimePickerPopup.setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        wheelTimePickerPopup.showAtLocation(((PetSettingsBase) binding).root, 8388659, 0, 0);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
