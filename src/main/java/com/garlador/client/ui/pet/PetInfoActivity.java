/*
 * Edits a pet's profile through PetEditViewModel. The user can pick a cropped square avatar, set a
 * birthday in a date picker, choose a breed from a popup, and is asked to confirm before leaving
 * with unsaved changes. onAddImage starts the image picker with request code 17, and
 * onActivityResult uploads the first returned path. The date picker and the breed popup are
 * created lazily on first use and kept in fields. Later taps reuse them, and taps made while one
 * is already showing are ignored.
 */
package com.garlador.client.ui.pet;

import androidx.appcompat.app.AlertDialog;
import app.paging.ui.ConfigurableActivity;
import app.ui.binding.ProfileFieldsBinding;
import app.breed.BreedSearchPresenter;
import app.breed.PetEditViewModel;
import app.dialog2.DatePickerFragment;
import app.dateformat.UnitConverter;
import imagepicker.ImagePickerBuilder;
import app.ralbevia.AnimationStartListener;
import app.view.ImagePickerHelper;
import pickerconfig.PickerConfig;
import app.session.SessionManager;
import app.util3.DialogBuilder;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;

import java.util.ArrayList;

public class PetInfoActivity extends ConfigurableActivity<ProfileFieldsBinding, PetEditViewModel> implements View.OnClickListener {
    public final static int NO_REQUEST_CODE = 0;
    /**
     * Created on the first onClick and reused afterwards; while it is added, further taps return
     * early.
     */
    public DatePickerFragment birthdayClickHelper;
    /**
     * Created on the first showBreedOption call; onOK and onClose do nothing until it exists.
     */
    public BreedSearchPresenter breedPopup;

    @Override
    public final int getLayoutId() {
        return R.layout.profile_fields;
    }

    @Override
    public final Class<PetEditViewModel> getViewModelClass() {
        return PetEditViewModel.class;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 matches the request code used in onAddImage; results for other codes, or results with
        // no Intent, are ignored.
        if (requestCode == 17 && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            // Only the first path is uploaded, which fits the single-select picker; a null or
            // empty list uploads nothing.
            if (!(images == null || images.isEmpty())) {
                (viewModel)
                        .uploadAvatar(binding.avatarImage, images.get(0));
            }
        }
    }

    public void onAddImage(View view) {
        ImagePickerBuilder builder = ImagePickerHelper.builder();
        PickerConfig config = (PickerConfig) builder.config;
        // Single selection with a 1.0 aspect-ratio crop yields one square image, which is what
        // onActivityResult expects.
        config.singleSelect = true;
        config.crop = true;
        config.aspectRatio = 1.0f;
        config.showCamera = true;
        config.saveRectangle = true;
        builder.launchImageSelector(this, 17);
    }

    @Override
    public final void onBackPressed() {
        // With no pending changes, back proceeds immediately; otherwise the confirm dialog
        // decides.
        if (viewModel.hasChanges) {
            AlertDialog dialog = DialogBuilder.showConfirmDialog(this, "", getResources().getString(R.string.change_not_save), new app.dateformat.ConfirmCallback() {
                @Override
                public void onPositive() {
                    // Calls the superclass directly, because calling this class's onBackPressed
                    // would repeat the change check and show the dialog again.
                    PetInfoActivity.super.onBackPressed();
                }

                /** Cancel keeps the screen open; the dialog closes itself. */
                @Override
                public void onNegative() {}
            });
            // The positive button is styled red and labelled with R.string.dit; the negative
            // button is relabelled cancel.
            SessionManager.styleButton(R.color.red, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, R.string.dit);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.cancel);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // disable multi times clicks
        if (birthdayClickHelper == null) {
            birthdayClickHelper = new DatePickerFragment(viewModel);
            // Capping at the current time keeps a chosen birthday from lying in the future.
            birthdayClickHelper.maxDate = System.currentTimeMillis();
        }
        if (birthdayClickHelper.isAdded()) {
            return;
        }

        // update calendar data
        birthdayClickHelper.calendar = viewModel.getCalendarForType(
                (String) v.getTag());
        // The tag must be a numeric string, because it is parsed here and also used to pick the
        // calendar above; a non-numeric tag throws NumberFormatException.
        birthdayClickHelper.tagValue = Integer.parseInt(
                (String) v.getTag());

        // animation
        Animation animation =
                AnimationUtils.loadAnimation(v.getContext(), R.anim.animate_button_2);
        // This method does not show the picker itself; after its data is set, control passes to
        // the animation listener built with this activity and the code 4.
        animation.setAnimationListener(new AnimationStartListener(this, 4));
        v.startAnimation(animation);
    }

    public void onClose(View view) {
        if (breedPopup != null) {
            breedPopup.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three labels share onClick, so each one must carry a numeric string tag.
        binding.phoneLabel.setOnClickListener(this);
        binding.provinceLabel.setOnClickListener(this);
        binding.errorText.setOnClickListener(this);

        UnitConverter.restrictToDecimalInput(binding.phoneInput);
    }

    public void onOK(View view) {
        // A selection is committed only while the popup is visible; the breed is read from the
        // popup's list view model before it is dismissed.
        if (breedPopup != null && breedPopup.isShowing()) {
            viewModel
                    .onBreedSelected(
                            ((app.breed.BreedListViewModel) breedPopup.viewModel).selectedBreed);
            breedPopup.dismiss();
        }
    }

    public void showBreedOption(View view) {
        if (breedPopup == null) {
            breedPopup = new BreedSearchPresenter(this);
        }

        // A second tap while the popup is open returns before the list is searched or refreshed
        // again.
        if (breedPopup.isShowing()) {
            return;
        }

        // Searches for the current pet type first, so the list shows breeds of that type.
        breedPopup.search(viewModel.petType);

        PetEntity petEntity = viewModel.pet;
        // With no pet loaded, the preselected breed id is 0; otherwise the pet's stored breed id
        // is marked.
        Integer breedId = petEntity == null ? Integer.valueOf(0) : petEntity.getBreedId();
        ((app.breed.BreedListViewModel) breedPopup.viewModel).setSelectedBreedId(breedId);

        // Anchored at top-start with zero offsets; the list is refreshed only after the popup is
        // on screen.
        breedPopup.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
        breedPopup.viewModel.refresh();
    }
}
