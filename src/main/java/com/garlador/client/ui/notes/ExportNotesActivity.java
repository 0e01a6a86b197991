/*
 * Exports notes, backed by ExportNotesPresenter. onCreate binds the pet view to the presenter's
 * petPicker and gives the title and subtitle texts date picker click listeners. showDatePicker
 * builds one DatePickerFragment that reports dates to the presenter, then plays a rotation on the
 * tapped view.
 */
package com.garlador.client.ui.notes;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.Calendar;

import app.dialog2.DateCallback;
import app.dialog2.DatePickerFragment;
import app.notes.DatePickerClickListener;
import app.notes.ExportNotesPresenter;
import app.pets2.UserRepository;
import app.paging.ui.BaseActivity;
import app.ui.binding.ChoosePetBinding;
import app.ui.helpers.AnimationCallbacks;
import app.util3.Analytics;
import app.util3.WebNavigator;

import com.garlador.client.R;

public class ExportNotesActivity extends BaseActivity {

    public DatePickerFragment datePicker;

    public static final int INITIAL_INDEX = 0;

    /**
     * Opens the export page first. It then logs the premium export event only for users whose VIP
     * level is null or 0.
     */
    public static void open(View view) {
        WebNavigator.openPage(view, "https://www.petnotes.example/app/notes/export");

        Integer vipLevel = UserRepository.getInstance().getOnlineUser().getVipLevel();
        if (vipLevel != null && vipLevel != 0) {
            return;
        }
        Analytics.logEvent("event_premium_note_export");
    }

    @Override
    public final Class getViewModelClass() {
        return ExportNotesPresenter.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_export_notes;
    }

    public final void showDatePicker(View view, Calendar calendar, String type) {
        if (datePicker == null) {
            // The presenter must implement DateCallback or this cast throws. The calendar argument
            // is used only when the fragment is first created.
            datePicker = new DatePickerFragment((DateCallback)viewModel, calendar);
        }

        // While the picker is attached, further taps start no animation.
        if (datePicker.isAdded())
            return;

        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate_center);
        animation.setAnimationListener(new AnimationCallbacks(1, this, type));
        view.startAnimation(animation);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ChoosePetBinding) binding).petView.setViewModel(((ExportNotesPresenter)viewModel).petPicker);

        ((ChoosePetBinding) binding).titleText.setOnClickListener(new DatePickerClickListener(this, 0));
        ((ChoosePetBinding) binding).subtitleText.setOnClickListener(new DatePickerClickListener(this, 1));
    }
}
