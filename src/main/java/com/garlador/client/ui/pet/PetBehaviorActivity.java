/*
 * Screen for the behavior section of a pet profile, using the shared section layout with its own
 * view model. Back navigation is guarded: while the view model reports unsaved changes, a confirm
 * dialog is shown instead of leaving. The static callSuperBackPressed lets code that holds this
 * activity run the plain back behavior past that guard.
 */
package com.garlador.client.ui.pet;

import app.feedback.TaskDispatcher;

import app.util3.DialogBuilder;

import app.breed.BehaviorViewModel;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.R;

import app.session.SessionManager;

import app.paging.ui.BaseActivity;

public class PetBehaviorActivity extends BaseActivity {
    public static final int defaultMode = 0;

    public static void callSuperBackPressed(PetBehaviorActivity activity) {
        activity.superBackPressed();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_info_section1;
    }

    @Override
    public final Class getViewModelClass() {
        return BehaviorViewModel.class;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleBar().setTitle(R.string.behavior);
    }

    @Override
    public final void onBackPressed() {
        if (((BehaviorViewModel) viewModel).changed) {
            // The positive button gets the main color and the tip text, the negative button
            // becomes the give-up choice, and the TaskDispatcher listener handles the clicks.
            final AlertDialog dialog = DialogBuilder.showConfirm(this, "", getResources().getString(R.string.giveup_changed_tip),
                    new TaskDispatcher(this, 12));

            SessionManager.styleButton(R.color.colorMain, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, R.string.dialog_tip);

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.giveup);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Private path to BaseActivity's back handling that skips the unsaved-changes check in
     * onBackPressed.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }
}
