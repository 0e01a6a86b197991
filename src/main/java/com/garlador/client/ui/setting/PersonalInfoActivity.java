/*
 * Edits the user's profile. Tapping countText plays a zoom animation and prepares a date picker,
 * onAddImage picks one cropped image whose file is uploaded when it returns in onActivityResult,
 * and onBackPressed asks for confirmation while the view model reports unsaved changes. The view
 * model supplies the dirty flag, the calendar and the date callback.
 */
package com.garlador.client.ui.setting;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.imageview.ShapeableImageView;

import app.vip.ActionDelegate;

import app.ralbevia.AnimationStartListener;

import background.WorkerSchedulers;

import app.paging.ui.ConfigurableActivity;

import app.reminder.MultiCallback;

import com.garlador.client.R;


import app.ui.binding.ReportFormBinding;

import app.view.ImagePickerHelper;

import observe.ActivityObserver;

import observers.ResultObserver;

import app.dialog2.DateCallback;
import app.dialog2.DatePickerFragment;

import pickerconfig.PickerConfig;

import schedulers.MainScheduler;

import selector.ImageSelector;

import app.settings.ProfileEditViewModel;

import app.session.SessionManager;

import app.dispatch3.Dispatcher;

import app.util3.DialogBuilder;
import app.util3.WebNavigator;

import java.io.File;
import java.util.ArrayList;

public class PersonalInfoActivity extends ConfigurableActivity<ReportFormBinding, ProfileEditViewModel> implements View.OnClickListener {
    public static final int defaultValue = 0;

    /**
     * Static so objects holding the activity can leave the screen through the private helper
     * below.
     */
    public static void exitWithoutSaving(PersonalInfoActivity activity) {
        activity.superOnBackPressed();
    }

    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.petapp.example/app/personalInfo");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public final Class getViewModelClass() {
        return ProfileEditViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.countText.setOnClickListener(this);

        viewModel.loading.observe(this, new ActivityObserver(this, 21));
    }

    @Override
    public final void onBackPressed() {
        // dirty must hold a Boolean; with no unsaved changes normal back handling runs at once.
        if (!(Boolean) viewModel.dirty.getValue()) {
            super.onBackPressed();
            return;
        }
        // Otherwise a confirm dialog appears whose confirm action goes to an ActionDelegate on
        // this activity; -1 and -2 are the positive and negative buttons.
        AlertDialog dialog = DialogBuilder.createConfirmDialog(this, "", getResources().getString(R.string.exit_dialog_message), new ActionDelegate(this, 15));
        SessionManager.styleButton(R.color.primary_cyan, dialog.getButton(-1), dialog, -1, R.string.button_text);
        dialog.getButton(-2).setText(R.string.cancel_text);
    }

    @Override
    public void onClick(View v) {
        // The picker is made once with the view model as its date callback, so the view model must
        // implement DateCallback; taps while it is still added are ignored.
        if (avatarPicker == null) {
            avatarPicker = new DatePickerFragment((DateCallback) viewModel);
        }
        if (avatarPicker.isAdded()) {
            return;
        }

        // The picker is given the view model's calendar before the tapped view plays the zoom
        // animation with a listener on this activity.
        avatarPicker.calendar = viewModel.calendar;
        Animation animation = AnimationUtils.loadAnimation(v.getContext(), R.anim.svg_zoom);
        animation.setAnimationListener(new AnimationStartListener(this, 5));
        v.startAnimation(animation);
    }

    public void onAddImage(View view) {
        ImageSelector selector = ImagePickerHelper.create();
        // One image, camera allowed, square circular crop; request code 17 is matched in
        // onActivityResult.
        PickerConfig config = (PickerConfig) selector.config;
        config.camera = true;
        config.single = true;
        config.aspectRatio = 1.0F;
        config.crop = true;
        config.circle = true;
        selector.start(this, 17);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 8888 any result code other than 200 closes the screen.
        if (requestCode == 8888 && resultCode != 200) {
            finish();
            return;
        }

        // For request 17 only the presence of data is checked; a null or empty "select_result"
        // list does nothing, and only the first path is used.
        if (requestCode == 17 && data != null) {
            ArrayList<String> imagePaths = data.getStringArrayListExtra("select_result");
            if (imagePaths == null || imagePaths.isEmpty()) {
                return;
            }

            ProfileEditViewModel model = viewModel;
            String path = imagePaths.get(0);
            ShapeableImageView avatar = binding.avatarImage;
            // The upload runs on the io scheduler and its result is handled on the main thread by
            // handlers built on the view model and the avatar image.
            Dispatcher.getInstance().buildFileUpload(new File(path), "1")
                    .subscribeOn(WorkerSchedulers.io)
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver(0, new MultiCallback(4, model, avatar), new app.ui3.ActionHandler(avatar, 10)));
        }
    }

    public DatePickerFragment avatarPicker;

    // Leaves the screen without the unsaved-changes check of onBackPressed
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
